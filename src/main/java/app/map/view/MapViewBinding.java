/*
 * Holds typed references to the title text, the map view and the root container of one inflated
 * map layout. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by id, then either builds the binding or throws an exception that names the first id it
 * could not find.
 */
package app.map.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mibetec.map.osm.OsmMapLayoutIds;
import ru.mibetec.map.osm.OsmMapResourceIds;
import ru.mibetec.map.osm.OsmMapView;

public final class MapViewBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView titleView;

  public final OsmMapView mapView;

  public final FrameLayout mapContainer;

  private MapViewBinding(FrameLayout rootView, TextView titleView,
      OsmMapView mapView, FrameLayout mapContainer) {
    this.root = rootView;
    this.titleView = titleView;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static MapViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root is the inflated layout
    // and not the parent, which is what bind needs; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(OsmMapLayoutIds.mapViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of the block leaves id
    // holding the missing view's id for the error message.
    missingId: {
      id = OsmMapResourceIds.firstResourceId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = OsmMapResourceIds.secondResourceId;
      OsmMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws; mapContainer and root are the same
      // object.
      FrameLayout mapContainer = (FrameLayout) rootView;

      return new MapViewBinding((FrameLayout) rootView, titleView, mapView, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
