/*
 * Records each AboutView call as a queued command and forwards it to every attached view, so a
 * view that attaches later can be brought to the same state. Each interface method builds its
 * command, passes it to viewCommands.beforeApply, returns early when no view is attached, calls
 * the same method on each view in views, and then calls viewCommands.afterApply. Commands built
 * with AddToEndSingleStrategy keep the newest value of their kind in the queue. Commands built
 * with OneExecutionStateStrategy reach a view once and are then dropped.
 */
package com.zenberel.delivery.client.ui.about;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AboutViewState extends MvpViewState<com.zenberel.delivery.client.ui.about.AboutView>
        implements com.zenberel.delivery.client.ui.about.AboutView {

    /**
     * Replays openAppReport with a one-shot strategy. The screen opens right away on attached
     * views, or on the first view to attach later, and is not opened again on a later reattach.
     */
    public class OpenReportScreenCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        OpenReportScreenCommand() {
            super("openReportScreen", OneExecutionStateStrategy.class);
        }

        /**
         * apply is the replay path used when a view attaches after the call; the live path in
         * openAppReport calls the views directly instead.
         */
        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.openAppReport();
        }
    }

    /**
     * Replays setDescriptionText. Because AddToEndSingleStrategy keeps only the newest command of
     * this kind, calling setDescriptionText("A") and then setDescriptionText("B") leaves a later
     * view receiving just "B".
     */
    public class SetPrivacyPolicyButtonTextCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        /**
         * Final, so the value replayed to a new view is the one passed at the original call.
         */
        public final String text;

        SetPrivacyPolicyButtonTextCommand(String text) {
            super("setPrivacyPolicyButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    /**
     * Replays setSupportText, keeping only the latest text queued.
     */
    public class SetReportButtonTextCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String text;

        SetReportButtonTextCommand(String text) {
            super("setReportButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.setSupportText(text);
        }
    }

    /**
     * Replays openUrl once. A url given while no view is attached waits in the queue for the first
     * view.
     */
    public class OpenExternalUrlCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String url;

        OpenExternalUrlCommand(String url) {
            super("openExternalUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.openUrl(url);
        }
    }

    /**
     * Replays setFooterText, keeping only the latest text queued.
     */
    public class SetEulaButtonTextCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String text;

        SetEulaButtonTextCommand(String text) {
            super("setEulaButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.setFooterText(text);
        }
    }

    /**
     * Replays openServiceInformation once, so the navigation does not repeat when a view
     * reattaches.
     */
    public class OpenAboutServiceScreenCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        OpenAboutServiceScreenCommand() {
            super("openAboutServiceScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.openServiceInformation();
        }
    }

    /**
     * Replays showError once. An error raised with no view attached is shown to the next view, and
     * a later reattach shows nothing.
     */
    public class ShowErrorCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Show and hide are separate command classes, so each one replaces only its own kind. After
     * showLogo, hideLogo, showLogo the queue holds hide and then show, and a new view ends with
     * the logo shown.
     */
    public class ShowAppLogoCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        ShowAppLogoCommand() {
            super("showAppLogo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.showLogo();
        }
    }

    /**
     * Keeps only the newest title. It is ordered against HideAppTitleCommand in the same way as
     * the logo commands.
     */
    public class SetAppTitleCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String title;

        SetAppTitleCommand(String title) {
            super("setAppTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.showAppTitle(title);
        }
    }

    /**
     * Paired with SetAppTitleCommand, so whichever of the two was called last runs last on replay.
     */
    public class HideAppTitleCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        HideAppTitleCommand() {
            super("hideAppTitle", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.hideAppTitle();
        }
    }

    /**
     * Replays openPdf once, so the document is not reopened on reattach.
     */
    public class OpenPdfCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String url;

        OpenPdfCommand(String url) {
            super("openPdf", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.openPdf(url);
        }
    }

    /**
     * Keeps only the newest version string for views that attach later.
     */
    public class SetAppVersionCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String version;

        SetAppVersionCommand(String version) {
            super("setAppVersion", AddToEndSingleStrategy.class);
            this.version = version;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.showAppVersion(version);
        }
    }

    public class HideAppLogoCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        HideAppLogoCommand() {
            super("hideAppLogo", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.hideLogo();
        }
    }

    /**
     * The fields follow the parameter order of showPdfViewers. Swapping them would hand the views
     * the texts in a different order.
     */
    public class ShowPdfViewersCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String message;
        public final String okButtonText;
        public final String cancelButtonText;

        ShowPdfViewersCommand(String message, String okButtonText, String cancelButtonText) {
            // One-shot, so the viewer choice appears once rather than on every reattach.
            super("showPdfViewers", OneExecutionStateStrategy.class);
            this.message = message;
            this.okButtonText = okButtonText;
            this.cancelButtonText = cancelButtonText;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.showPdfViewers(message, okButtonText, cancelButtonText);
        }
    }

    /**
     * Replays setFirstButtonText, keeping only the latest text queued.
     */
    public class SetAboutServiceButtonTextCommand extends ViewCommand<com.zenberel.delivery.client.ui.about.AboutView> {
        public final String text;

        SetAboutServiceButtonTextCommand(String text) {
            super("setAboutServiceButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.zenberel.delivery.client.ui.about.AboutView mvpView) {
            mvpView.setFirstButtonText(text);
        }
    }

    /**
     * Sets the text through the shared four-step pattern; the command class name and the view
     * method name differ, but the same string reaches both the queue and the views.
     */
    @Override
    public void setSupportText(String reportButtonText) {
        com.zenberel.delivery.client.ui.about.AboutViewState.SetReportButtonTextCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.SetReportButtonTextCommand(reportButtonText);
        // beforeApply runs before the view check so the value is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which leaves the command in the queue until a view
        // attaches and it is replayed.
        if(hasNotView())
            return;

        // Views are called directly rather than through command.apply; both paths end in the same
        // view method with the same argument.
        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.setSupportText(reportButtonText);
        }

        // Lets the strategy finish. For this AddToEndSingleStrategy command it stays queued, while
        // one-shot commands are removed here after running.
        viewCommands.afterApply(command);
    }

    /**
     * Queues the show command in place of any earlier one, so a later view is also shown the logo.
     */
    @Override
    public void showLogo() {
        com.zenberel.delivery.client.ui.about.AboutViewState.ShowAppLogoCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.ShowAppLogoCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.showLogo();
        }

        viewCommands.afterApply(command);
    }

    /**
     * With no view attached, the url is kept and opened once on the next attach. With views
     * attached, afterApply drops it right after they open it.
     */
    @Override
    public void openPdf(String url) {
        com.zenberel.delivery.client.ui.about.AboutViewState.OpenPdfCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.OpenPdfCommand(url);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.openPdf(url);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the one-shot command, so the service screen opens once per call.
     */
    @Override
    public void openServiceInformation() {
        com.zenberel.delivery.client.ui.about.AboutViewState.OpenAboutServiceScreenCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.OpenAboutServiceScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.openServiceInformation();
        }

        viewCommands.afterApply(command);
    }

    /**
     * An external url follows the same one-shot path as openPdf, each with its own command class.
     */
    @Override
    public void openUrl(String url) {
        com.zenberel.delivery.client.ui.about.AboutViewState.OpenExternalUrlCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.OpenExternalUrlCommand(url);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.openUrl(url);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Arguments reach the views in the same order they are stored in the command, so the live call
     * and the replay pass identical texts.
     */
    @Override
    public void showPdfViewers(String message, String okButtonText, String cancelButtonText) {
        com.zenberel.delivery.client.ui.about.AboutViewState.ShowPdfViewersCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.ShowPdfViewersCommand(message,okButtonText,cancelButtonText);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.showPdfViewers(message,okButtonText,cancelButtonText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call builds a new command, so two calls while detached queue two report commands.
     */
    @Override
    public void openAppReport() {
        com.zenberel.delivery.client.ui.about.AboutViewState.OpenReportScreenCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.OpenReportScreenCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.openAppReport();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The EULA-named command carries the footer text. Only the newest footer text survives for
     * views that attach later.
     */
    @Override
    public void setFooterText(String eulaButtonText) {
        com.zenberel.delivery.client.ui.about.AboutViewState.SetEulaButtonTextCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.SetEulaButtonTextCommand(eulaButtonText);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.setFooterText(eulaButtonText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A new version replaces the queued one, so a view attaching after showAppVersion("1") and
     * then showAppVersion("2") sees only "2".
     */
    @Override
    public void showAppVersion(String appVersion) {
        com.zenberel.delivery.client.ui.about.AboutViewState.SetAppVersionCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.SetAppVersionCommand(appVersion);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.showAppVersion(appVersion);
        }

        viewCommands.afterApply(command);

    }

    /**
     * For example, showError("x") with no view attached queues the command. The next view shows
     * "x" once, and afterApply then removes it.
     */
    @Override
    public void showError(String message) {
        com.zenberel.delivery.client.ui.about.AboutViewState.ShowErrorCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.ShowErrorCommand(message);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.showError(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A later hideAppTitle is queued after this command, so the title ends up hidden on replay.
     */
    @Override
    public void showAppTitle(String appTitle) {
        com.zenberel.delivery.client.ui.about.AboutViewState.SetAppTitleCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.SetAppTitleCommand(appTitle);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.showAppTitle(appTitle);
        }

        viewCommands.afterApply(command);

    }

    /**
     * Only the newest description text is kept for replay.
     */
    @Override
    public void setDescriptionText(String privacyPolicyButtonText) {
        com.zenberel.delivery.client.ui.about.AboutViewState.SetPrivacyPolicyButtonTextCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.SetPrivacyPolicyButtonTextCommand(privacyPolicyButtonText);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.setDescriptionText(privacyPolicyButtonText);
        }

        viewCommands.afterApply(command);

    }

    /**
     * Pairs with showLogo; whichever of the two was called last is applied last to a new view.
     */
    @Override
    public void hideLogo() {
        com.zenberel.delivery.client.ui.about.AboutViewState.HideAppLogoCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.HideAppLogoCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.hideLogo();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Only the newest label is kept for replay.
     */
    @Override
    public void setFirstButtonText(String serviceInfoBtnLabel) {
        com.zenberel.delivery.client.ui.about.AboutViewState.SetAboutServiceButtonTextCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.SetAboutServiceButtonTextCommand(serviceInfoBtnLabel);
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.setFirstButtonText(serviceInfoBtnLabel);
        }

        viewCommands.afterApply(command);

    }

    /**
     * Follows the same four steps as the other methods; only the command class and the view method
     * differ.
     */
    @Override
    public void hideAppTitle() {
        com.zenberel.delivery.client.ui.about.AboutViewState.HideAppTitleCommand command = new com.zenberel.delivery.client.ui.about.AboutViewState.HideAppTitleCommand();
        viewCommands.beforeApply(command);

        if(hasNotView())
            return;

        for(com.zenberel.delivery.client.ui.about.AboutView v:views){
            v.hideAppTitle();
        }

        viewCommands.afterApply(command);

    }
}
