/*
 * Binds a date-and-time picker layout: a FrameLayout root plus 17 references, including date and
 * time wheel lists, their titles, two loading indicators, an error text, a select button,
 * gradients, underlines and a bottom panel. inflate builds the tree and calls bind, which looks
 * children up by id in field order and throws naming the first absent one. contentRoot is not
 * looked up but is the root itself, so it and root always refer to the same view. A binding bind
 * returns has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.pickers.wheel.StickyRecyclerView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

public final class SameDayTimePickerBinding implements ViewBinding {
  /**
   * Identical to contentRoot, since bind passes rootView for both.
   */
  private final FrameLayout root;

  public final LinearLayout bottomContainer;

  public final View bottomGradient;

  /**
   * dateRecyclerView and timeRecyclerView are both StickyRecyclerView. bind requires each id to
   * resolve to that class or a subclass.
   */
  public final StickyRecyclerView dateRecyclerView;

  public final TextView dateTitleView;

  public final TextView errorTextView;

  /**
   * globalLoadingView and timeLoadingView are separate ProgressBars. The constructor tells them
   * apart only by argument position.
   */
  public final ProgressBar globalLoadingView;

  public final FrameLayout legendUnderline;

  /**
   * Not found by id. bind casts rootView into this field, so it equals getRoot().
   */
  public final FrameLayout contentRoot;

  public final Button selectButton;

  public final ProgressBar timeLoadingView;

  /**
   * This ConstraintLayout and the BottomPanel below have separate ids. bind requires both to be
   * present.
   */
  public final ConstraintLayout timePickerBottomPanelConstraintLayout;

  public final BottomPanel timePickerBottomPanelContainer;

  public final StickyRecyclerView timeRecyclerView;

  public final TextView timeTitleView;

  public final TextView titleTextView;

  public final FrameLayout titleUnderline;

  public final View topGradient;

  /**
   * Private, so instances come only from bind. Several parameters share a type, such as three
   * FrameLayouts, two ProgressBars, two StickyRecyclerViews, four TextViews and two plain Views.
   * Swapping two of the same type would compile but connect the wrong widgets.
   */
  private SameDayTimePickerBinding(FrameLayout root,
      LinearLayout bottomContainer, View bottomGradient,
      StickyRecyclerView dateRecyclerView, TextView dateTitleView,
      TextView errorTextView, ProgressBar globalLoadingView,
      FrameLayout legendUnderline, FrameLayout contentRoot,
      Button selectButton, ProgressBar timeLoadingView,
      ConstraintLayout timePickerBottomPanelConstraintLayout,
      BottomPanel timePickerBottomPanelContainer,
      StickyRecyclerView timeRecyclerView, TextView timeTitleView,
      TextView titleTextView, FrameLayout titleUnderline,
      View topGradient) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.bottomGradient = bottomGradient;
    this.dateRecyclerView = dateRecyclerView;
    this.dateTitleView = dateTitleView;
    this.errorTextView = errorTextView;
    this.globalLoadingView = globalLoadingView;
    this.legendUnderline = legendUnderline;
    this.contentRoot = contentRoot;
    this.selectButton = selectButton;
    this.timeLoadingView = timeLoadingView;
    this.timePickerBottomPanelConstraintLayout = timePickerBottomPanelConstraintLayout;
    this.timePickerBottomPanelContainer = timePickerBottomPanelContainer;
    this.timeRecyclerView = timeRecyclerView;
    this.timeTitleView = timeTitleView;
    this.titleTextView = titleTextView;
    this.titleUnderline = titleUnderline;
    this.topGradient = topGradient;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so a non-null parent only supplies layout parameters. When
   * attachToParent is true, addView is called on parent, which must then be non-null.
   */
  public static SameDayTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_day_time_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 16 lookups, with the root cast placed between legendUnderline and selectButton. Each step
   * sets id before looking it up, so a break carries the failing id to the exception.
   */
  public static SameDayTimePickerBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView. The root's own id is never matched,
      // which is why contentRoot is taken by a cast.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      // Typed as plain View, so any view class with this id passes. Only absence can stop bind
      // here.
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      StickyRecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateTitleView;
      TextView dateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.globalLoadingView;
      ProgressBar globalLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (globalLoadingView == null) {
        break missingId;
      }

      id = R.id.legendUnderline;
      FrameLayout legendUnderline = ViewBindings.findChildViewById(rootView, id);
      if (legendUnderline == null) {
        break missingId;
      }

      // The cast runs before the later lookups. A root of another class throws ClassCastException
      // here, ahead of any missing selectButton or later view.
      FrameLayout contentRoot = (FrameLayout) rootView;

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.timeLoadingView;
      ProgressBar timeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (timeLoadingView == null) {
        break missingId;
      }

      id = R.id.timePickerBottomPanelConstraintLayout;
      // Must be a ConstraintLayout. A different class with this id ends bind with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout timePickerBottomPanelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerBottomPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timePickerBottomPanelContainer;
      // Looked up as BottomPanel. The binding does not open or close the panel; it only holds the
      // reference.
      BottomPanel timePickerBottomPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerBottomPanelContainer == null) {
        break missingId;
      }

      id = R.id.timeRecyclerView;
      StickyRecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTitleView;
      TextView timeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleUnderline;
      FrameLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 16 ids were found and the constructor is reached.
      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // rootView is passed as both root and contentRoot, after being cast again to FrameLayout.
      return new SameDayTimePickerBinding((FrameLayout) rootView, bottomContainer, bottomGradient,
          dateRecyclerView, dateTitleView, errorTextView, globalLoadingView, legendUnderline,
          contentRoot, selectButton, timeLoadingView, timePickerBottomPanelConstraintLayout,
          timePickerBottomPanelContainer, timeRecyclerView, timeTitleView, titleTextView,
          titleUnderline, topGradient);
    }
    // Reached only by a break. For example, if timeLoadingView is absent, the ten earlier lookups
    // and the root cast have passed, and the message ends with the timeLoadingView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
