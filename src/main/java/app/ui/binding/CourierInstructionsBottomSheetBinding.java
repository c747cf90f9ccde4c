/*
 * Binds the courier instructions bottom sheet layout, a FrameLayout root holding checkboxes,
 * containers, text inputs, a flexbox, a scroll view and a confirm button. inflate creates the tree
 * and passes it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. In that case the resource name of the missing id goes into a
 * NullPointerException; otherwise every view goes, in order, into one private constructor. Nothing
 * is cached; each call to inflate or bind yields a fresh object tied to that view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseEditText;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class CourierInstructionsBottomSheetBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as rootFrame.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final CheckBox buyoutCheckBox;

  @NonNull
  public final FrameLayout buyoutContainer;

  @NonNull
  public final BaseEditText cardNumberEditText;

  @NonNull
  public final CustomTextInputLayout cardNumberInputLayout;

  @NonNull
  public final CheckBox codCheckBox;

  @NonNull
  public final FrameLayout codContainer;

  @NonNull
  public final LinearLayout codFeeContainer;

  @NonNull
  public final TextView codFeeTextView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final BaseEditText instructionsEditText;

  @NonNull
  public final CustomTextInputLayout instructionsInputLayout;

  @NonNull
  public final BaseEditText moneyAmountEditText;

  @NonNull
  public final CustomTextInputLayout moneyAmountInputLayout;

  @NonNull
  public final FlexboxLayout operationsFlexbox;

  /**
   * Not found by id: bind assigns it the cast root view itself, so rootFrame and getRoot() always
   * refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final LinearLayout specialWarningContainer;

  @NonNull
  public final TextView specialWarningView;

  @NonNull
  public final CheckBox takingCheckBox;

  @NonNull
  public final FrameLayout takingContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Typed only as View, so any widget class that carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View topLine;

  /**
   * Takes all 27 views positionally, and many share a type, for example three CheckBoxes, four
   * FrameLayouts and three BaseEditTexts. Swapping two arguments of the same type still compiles
   * but points fields at the wrong widgets. The call in bind must therefore list them exactly in
   * this parameter order.
   */
  private CourierInstructionsBottomSheetBinding(@NonNull FrameLayout root,
      @NonNull BottomPanel bottomPanel, @NonNull ConstraintLayout bottomView,
      @NonNull CheckBox buyoutCheckBox, @NonNull FrameLayout buyoutContainer,
      @NonNull BaseEditText cardNumberEditText,
      @NonNull CustomTextInputLayout cardNumberInputLayout, @NonNull CheckBox codCheckBox,
      @NonNull FrameLayout codContainer, @NonNull LinearLayout codFeeContainer,
      @NonNull TextView codFeeTextView, @NonNull Button confirmButton,
      @NonNull BaseEditText instructionsEditText,
      @NonNull CustomTextInputLayout instructionsInputLayout,
      @NonNull BaseEditText moneyAmountEditText,
      @NonNull CustomTextInputLayout moneyAmountInputLayout,
      @NonNull FlexboxLayout operationsFlexbox, @NonNull FrameLayout rootFrame,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollableContent,
      @NonNull FrameLayout snackbarContainer, @NonNull LinearLayout specialWarningContainer,
      @NonNull TextView specialWarningView, @NonNull CheckBox takingCheckBox,
      @NonNull FrameLayout takingContainer, @NonNull TextView titleView, @NonNull View topLine) {
    this.root = root;
    this.bottomPanel = bottomPanel;
    this.bottomView = bottomView;
    this.buyoutCheckBox = buyoutCheckBox;
    this.buyoutContainer = buyoutContainer;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.codCheckBox = codCheckBox;
    this.codContainer = codContainer;
    this.codFeeContainer = codFeeContainer;
    this.codFeeTextView = codFeeTextView;
    this.confirmButton = confirmButton;
    this.instructionsEditText = instructionsEditText;
    this.instructionsInputLayout = instructionsInputLayout;
    this.moneyAmountEditText = moneyAmountEditText;
    this.moneyAmountInputLayout = moneyAmountInputLayout;
    this.operationsFlexbox = operationsFlexbox;
    this.rootFrame = rootFrame;
    this.scrollView = scrollView;
    this.scrollableContent = scrollableContent;
    this.snackbarContainer = snackbarContainer;
    this.specialWarningContainer = specialWarningContainer;
    this.specialWarningView = specialWarningView;
    this.takingCheckBox = takingCheckBox;
    this.takingContainer = takingContainer;
    this.titleView = titleView;
    this.topLine = topLine;
  }

  /**
   * Returns the FrameLayout that bind received, which is also what a host should hand to the
   * window or fragment as its content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates fragment_courier_instructions_bottom_sheet and binds it in one step. The returned
   * object owns no lifecycle; callers drop it when the view tree is discarded.
   */
  @NonNull
  public static CourierInstructionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courier_instructions_bottom_sheet, parent, false);
    // Attaching is done here instead of by the inflater, so bind always sees the layout's own root
    // rather than the parent. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree has this layout's ids. The root must be a FrameLayout, or the
   * casts below throw ClassCastException. Lookups search beneath rootView, so the required views
   * have to be its descendants.
   */
  @NonNull
  public static CourierInstructionsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before searching. A break therefore leaves id
    // at the first missing view, and later views are never searched.
    missingId: {
      // Lookups run alphabetically by field name. The first id absent from the layout decides the
      // error message even when several are missing; if bottomPanel and topLine are both absent,
      // only bottomPanel is reported.
      id = R.id.bottomPanel;
      BottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buyoutCheckBox;
      CheckBox buyoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (buyoutCheckBox == null) {
        break missingId;
      }

      id = R.id.buyoutContainer;
      FrameLayout buyoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyoutContainer == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      BaseEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      CustomTextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.codCheckBox;
      CheckBox codCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (codCheckBox == null) {
        break missingId;
      }

      id = R.id.codContainer;
      FrameLayout codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.codFeeContainer;
      LinearLayout codFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codFeeContainer == null) {
        break missingId;
      }

      id = R.id.codFeeTextView;
      TextView codFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codFeeTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.instructionsEditText;
      BaseEditText instructionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsEditText == null) {
        break missingId;
      }

      id = R.id.instructionsInputLayout;
      CustomTextInputLayout instructionsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsInputLayout == null) {
        break missingId;
      }

      id = R.id.moneyAmountEditText;
      BaseEditText moneyAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountEditText == null) {
        break missingId;
      }

      id = R.id.moneyAmountInputLayout;
      CustomTextInputLayout moneyAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.operationsFlexbox;
      FlexboxLayout operationsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (operationsFlexbox == null) {
        break missingId;
      }

      // This assignment does no lookup and leaves id unchanged, so it cannot trigger the break and
      // cannot alter which id a later failure reports.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = com.karumi.dexter.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      ConstraintLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.specialWarningContainer;
      LinearLayout specialWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialWarningContainer == null) {
        break missingId;
      }

      id = R.id.specialWarningView;
      TextView specialWarningView = ViewBindings.findChildViewById(rootView, id);
      if (specialWarningView == null) {
        break missingId;
      }

      id = R.id.takingCheckBox;
      CheckBox takingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (takingCheckBox == null) {
        break missingId;
      }

      id = R.id.takingContainer;
      FrameLayout takingContainer = ViewBindings.findChildViewById(rootView, id);
      if (takingContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The root is cast a second time for the
      // root field, giving the same object already held in rootFrame.
      return new CourierInstructionsBottomSheetBinding((FrameLayout) rootView, bottomPanel,
          bottomView, buyoutCheckBox, buyoutContainer, cardNumberEditText, cardNumberInputLayout,
          codCheckBox, codContainer, codFeeContainer, codFeeTextView, confirmButton,
          instructionsEditText, instructionsInputLayout, moneyAmountEditText, moneyAmountInputLayout,
          operationsFlexbox, rootFrame, scrollView, scrollableContent, snackbarContainer,
          specialWarningContainer, specialWarningView, takingCheckBox, takingContainer, titleView,
          topLine);
    }
    // getResourceName turns the integer id back into its package:type/entry name, which makes the
    // message readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
