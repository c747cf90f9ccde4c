/*
 * Binds the time picker layout. inflate builds the view tree, and bind resolves sixteen required
 * children by id: three StickyRecyclerView lists for date, start time and end time with their
 * titles, an error text, a select button, gradient and underline views, a bottom container, a
 * title, and a BottomPanel with a ConstraintLayout. The FrameLayout root is stored twice, as the
 * private rootView behind getRoot and as the public rootFrame. bind stops at the first child it
 * cannot find and throws a NullPointerException naming that id, so no binding exists with a
 * missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.pickers.wheel.StickyRecyclerView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

public final class TimePickerFragmentBinding implements ViewBinding {
  /**
   * Kept private; it and rootFrame hold the same FrameLayout object, the one passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * bottomGradient and topGradient are typed only as View, so a view of any class with those ids
   * satisfies bind.
   */
  @NonNull
  public final View bottomGradient;

  /**
   * dateRecyclerView, startTimeRecyclerView and endTimeRecyclerView are separate
   * StickyRecyclerView instances found by three distinct ids; code driving one list does not touch
   * the others.
   */
  @NonNull
  public final StickyRecyclerView dateRecyclerView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final StickyRecyclerView endTimeRecyclerView;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final FrameLayout legendUnderline;

  /**
   * Not resolved by id: bind assigns the root itself, so rootFrame == getRoot().
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final StickyRecyclerView startTimeRecyclerView;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final ConstraintLayout timePickerBottomPanelConstraintLayout;

  @NonNull
  public final BottomPanel timePickerBottomPanelContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout titleUnderline;

  @NonNull
  public final View topGradient;

  /**
   * Private and called only from bind, after every lookup has returned non-null, which is what
   * backs the NonNull annotations on the parameters.
   */
  private TimePickerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomGradient,
      @NonNull StickyRecyclerView dateRecyclerView, @NonNull TextView dateTitle,
      @NonNull StickyRecyclerView endTimeRecyclerView, @NonNull TextView endTimeTitle,
      @NonNull TextView errorTextView, @NonNull FrameLayout legendUnderline,
      @NonNull FrameLayout rootFrame, @NonNull Button selectButton,
      @NonNull StickyRecyclerView startTimeRecyclerView, @NonNull TextView startTimeTitle,
      @NonNull ConstraintLayout timePickerBottomPanelConstraintLayout,
      @NonNull BottomPanel timePickerBottomPanelContainer, @NonNull TextView titleTextView,
      @NonNull FrameLayout titleUnderline, @NonNull View topGradient) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomGradient = bottomGradient;
    this.dateRecyclerView = dateRecyclerView;
    this.dateTitle = dateTitle;
    this.endTimeRecyclerView = endTimeRecyclerView;
    this.endTimeTitle = endTimeTitle;
    this.errorTextView = errorTextView;
    this.legendUnderline = legendUnderline;
    this.rootFrame = rootFrame;
    this.selectButton = selectButton;
    this.startTimeRecyclerView = startTimeRecyclerView;
    this.startTimeTitle = startTimeTitle;
    this.timePickerBottomPanelConstraintLayout = timePickerBottomPanelConstraintLayout;
    this.timePickerBottomPanelContainer = timePickerBottomPanelContainer;
    this.titleTextView = titleTextView;
    this.titleUnderline = titleUnderline;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, which with true would return parent rather than the
    // FrameLayout root that bind must cast.
    View root = inflater.inflate(R.layout.time_picker_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // The sixteen lookups run in field order, with rootFrame set from the root between
    // legendUnderline and selectButton. A null breaks out with id on that child, so if both
    // errorTextView and topGradient are absent, the message names errorTextView, the seventh
    // check, and topGradient is never searched.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      StickyRecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.endTimeRecyclerView;
      StickyRecyclerView endTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.endTimeTitle;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.legendUnderline;
      FrameLayout legendUnderline = ViewBindings.findChildViewById(rootView, id);
      if (legendUnderline == null) {
        break missingId;
      }

      // Cast before the remaining lookups: a root that is not a FrameLayout throws a
      // ClassCastException here, before any missing child from selectButton onward can be
      // reported.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.startTimeRecyclerView;
      StickyRecyclerView startTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.startTimeTitle;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.timePickerBottomPanelConstraintLayout;
      ConstraintLayout timePickerBottomPanelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerBottomPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.timePickerBottomPanelContainer;
      // The BottomPanel and the ConstraintLayout above are each looked up from rootView, not from
      // each other, so bind does not check that one contains the other.
      BottomPanel timePickerBottomPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerBottomPanelContainer == null) {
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

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The root is cast again for rootView; the same cast already succeeded for rootFrame, so it
      // cannot fail here.
      return new TimePickerFragmentBinding((FrameLayout) rootView, bottomContainer, bottomGradient,
          dateRecyclerView, dateTitle, endTimeRecyclerView, endTimeTitle, errorTextView,
          legendUnderline, rootFrame, selectButton, startTimeRecyclerView, startTimeTitle,
          timePickerBottomPanelConstraintLayout, timePickerBottomPanelContainer, titleTextView,
          titleUnderline, topGradient);
    }
    // Reached only through a break; id holds the last assigned resource id, which is the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
