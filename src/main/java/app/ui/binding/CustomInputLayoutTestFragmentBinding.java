/*
 * Binds the views of a layout with a ScrollView root that holds four CustomTextInputLayouts with
 * their edit texts, a button-like FrameLayout with two labels inside a LinearLayout, and an image
 * button. inflate creates the tree and passes it to bind, which resolves thirteen children in a
 * fixed order and hands them with the root to the private constructor. The first child not found
 * stops the sequence and becomes an exception naming its resource id. All fields are final, so a
 * binding keeps pointing at the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class CustomInputLayoutTestFragmentBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot for the host to display; it is not one of the
   * looked-up children.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to the id buttonAndDiscountContainerLinearLayout, so the field name and the layout id
   * differ; renaming either side means checking the other.
   */
  @NonNull
  public final LinearLayout buttonAndDiscountContainer;

  @NonNull
  public final FocusAwareEditText buttonEditText;

  @NonNull
  public final CustomTextInputLayout buttonTextInputLayout;

  @NonNull
  public final FocusAwareEditText errorEditText;

  @NonNull
  public final CustomTextInputLayout errorInputLayout;

  @NonNull
  public final FocusAwareEditText multilineEditText;

  @NonNull
  public final CustomTextInputLayout multilineInputLayout;

  @NonNull
  public final FrameLayout promoCodeButtonBodyFrameLayout;

  @NonNull
  public final TextView promoCodeButtonTextView;

  @NonNull
  public final TextView promoCodeDiscountAmountTextView;

  @NonNull
  public final AppCompatImageButton simpleRightButton;

  @NonNull
  public final EditText trivialEditText;

  @NonNull
  public final CustomTextInputLayout trivialTextInputLayout;

  private CustomInputLayoutTestFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonAndDiscountContainer, @NonNull FocusAwareEditText buttonEditText,
      @NonNull CustomTextInputLayout buttonTextInputLayout,
      @NonNull FocusAwareEditText errorEditText,
      @NonNull CustomTextInputLayout errorInputLayout,
      @NonNull FocusAwareEditText multilineEditText,
      @NonNull CustomTextInputLayout multilineInputLayout,
      @NonNull FrameLayout promoCodeButtonBodyFrameLayout,
      @NonNull TextView promoCodeButtonTextView, @NonNull TextView promoCodeDiscountAmountTextView,
      @NonNull AppCompatImageButton simpleRightButton, @NonNull EditText trivialEditText,
      @NonNull CustomTextInputLayout trivialTextInputLayout) {
    this.rootView = rootView;
    this.buttonAndDiscountContainer = buttonAndDiscountContainer;
    this.buttonEditText = buttonEditText;
    this.buttonTextInputLayout = buttonTextInputLayout;
    this.errorEditText = errorEditText;
    this.errorInputLayout = errorInputLayout;
    this.multilineEditText = multilineEditText;
    this.multilineInputLayout = multilineInputLayout;
    this.promoCodeButtonBodyFrameLayout = promoCodeButtonBodyFrameLayout;
    this.promoCodeButtonTextView = promoCodeButtonTextView;
    this.promoCodeDiscountAmountTextView = promoCodeDiscountAmountTextView;
    this.simpleRightButton = simpleRightButton;
    this.trivialEditText = trivialEditText;
    this.trivialTextInputLayout = trivialTextInputLayout;
  }

  /**
   * Narrowed to ScrollView so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputLayoutTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.custom_input_layout_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputLayoutTestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each failing check breaks out of this labeled block, skipping the constructor and landing at
    // the exception code after it; lookups after the failure never run.
    missingId: {
      id = R.id.buttonAndDiscountContainerLinearLayout;
      LinearLayout buttonAndDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAndDiscountContainer == null) {
        break missingId;
      }

      id = R.id.buttonEditText;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but a different class throws ClassCastException instead of taking the
      // missing-id path.
      FocusAwareEditText buttonEditText = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditText == null) {
        break missingId;
      }

      id = R.id.buttonTextInputLayout;
      CustomTextInputLayout buttonTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextInputLayout == null) {
        break missingId;
      }

      id = R.id.errorEditText;
      FocusAwareEditText errorEditText = ViewBindings.findChildViewById(rootView, id);
      if (errorEditText == null) {
        break missingId;
      }

      id = R.id.errorInputLayout;
      CustomTextInputLayout errorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorInputLayout == null) {
        break missingId;
      }

      id = R.id.multilineEditText;
      FocusAwareEditText multilineEditText = ViewBindings.findChildViewById(rootView, id);
      if (multilineEditText == null) {
        break missingId;
      }

      id = R.id.multilineInputLayout;
      CustomTextInputLayout multilineInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (multilineInputLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeButtonBodyFrameLayout;
      FrameLayout promoCodeButtonBodyFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButtonBodyFrameLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeButtonTextView;
      TextView promoCodeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButtonTextView == null) {
        break missingId;
      }

      id = R.id.promoCodeDiscountAmountTextView;
      TextView promoCodeDiscountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDiscountAmountTextView == null) {
        break missingId;
      }

      id = R.id.simpleRightButton;
      AppCompatImageButton simpleRightButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleRightButton == null) {
        break missingId;
      }

      id = R.id.trivialEditText;
      EditText trivialEditText = ViewBindings.findChildViewById(rootView, id);
      if (trivialEditText == null) {
        break missingId;
      }

      id = R.id.trivialTextInputLayout;
      CustomTextInputLayout trivialTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (trivialTextInputLayout == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout's root to be a ScrollView; otherwise
      // ClassCastException is thrown, and only after all thirteen lookups have succeeded.
      return new CustomInputLayoutTestFragmentBinding((ScrollView) rootView, buttonAndDiscountContainer,
          buttonEditText, buttonTextInputLayout, errorEditText, errorInputLayout, multilineEditText,
          multilineInputLayout, promoCodeButtonBodyFrameLayout, promoCodeButtonTextView,
          promoCodeDiscountAmountTextView, simpleRightButton, trivialEditText,
          trivialTextInputLayout);
    }
    // getResourceName turns the failed id into its full resource name, so a missing
    // trivialEditText, for example, yields a message ending in id/trivialEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
