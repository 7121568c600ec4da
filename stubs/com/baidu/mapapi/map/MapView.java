/* Stand-in for the Baidu Map SDK: a FrameLayout that hosts one BaiduMap, draws its markers and turns taps into clicks. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Map view usable in XML layouts. It owns a single {@link BaiduMap} (see {@link #getMap()}),
 * draws a plain background plus the map's markers, places the shown info window as a child view
 * above its anchor, and turns a tap into a marker click or a map click. No map tiles are loaded;
 * the map reports itself loaded on the first main-loop turn after creation.
 */
public class MapView extends FrameLayout {

    private static final int DEFAULT_MARKER_SIZE_DP = 24;

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int defaultMarkerSize;
    private View infoWindowView;
    private boolean resumed;
    private boolean destroyed;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultMarkerSize = Math.round(DEFAULT_MARKER_SIZE_DP * getResources().getDisplayMetrics().density);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    map.onLoaded();
                }
            }
        });
    }

    /** The map controller of this view; always the same instance. */
    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        // Only clears the flag; drawing and tap handling carry on while paused, unlike the SDK map
        // view, which pauses map rendering until onResume.
        resumed = false;
    }

    /** Releases the map: overlays, info window and listeners are dropped. */
    public void onDestroy() {
        destroyed = true;
        resumed = false;
        map.release();
    }

    // ---- info window ----------------------------------------------------------------------

    void showInfoWindowView(final InfoWindow window) {
        hideInfoWindowView();
        View child = window.getView();
        if (child == null) {
            ImageView image = new ImageView(getContext());
            BitmapDescriptor descriptor = window.getBitmapDescriptor();
            if (descriptor != null && descriptor.getBitmap() != null) {
                image.setImageBitmap(descriptor.getBitmap());
            } else if (descriptor != null && descriptor.getResourceId() != 0) {
                image.setImageResource(descriptor.getResourceId());
            }
            child = image;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        final InfoWindow.OnInfoWindowClickListener listener = window.getOnInfoWindowClickListener();
        if (listener != null) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onInfoWindowClick();
                }
            });
        }
        infoWindowView = child;
        addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoWindowView() {
        if (infoWindowView != null) {
            removeView(infoWindowView);
            infoWindowView = null;
        }
    }

    void mapStatusChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.getInfoWindow();
        if (infoWindowView != null && window != null) {
            Point p = map.getProjection().toScreenLocation(window.getPosition());
            int w = infoWindowView.getMeasuredWidth();
            int h = infoWindowView.getMeasuredHeight();
            int childLeft = p.x - w / 2;
            int childBottom = p.y + window.getYOffset();
            infoWindowView.layout(childLeft, childBottom - h, childLeft + w, childBottom);
        }
    }

    // ---- drawing --------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = map.getMapType();
        int background = type == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(46, 61, 48)
                : type == BaiduMap.MAP_TYPE_NONE ? Color.WHITE : Color.rgb(242, 239, 233);
        canvas.drawColor(background);
        Projection projection = map.getProjection();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && overlay.isVisible()) {
                drawMarker(canvas, projection, (Marker) overlay);
            }
        }
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker) {
        Point p = projection.toScreenLocation(marker.getPosition());
        Rect bounds = markerBounds(marker, p);
        canvas.save();
        canvas.rotate(-marker.getRotate(), p.x, p.y);
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        Drawable drawable = iconDrawable(icon);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
        } else if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        } else {
            paint.setColor(Color.RED);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint);
        }
        canvas.restore();
    }

    /** Screen rectangle covered by the marker's icon when its anchor sits on {@code p}. */
    private Rect markerBounds(Marker marker, Point p) {
        int w = defaultMarkerSize;
        int h = defaultMarkerSize;
        BitmapDescriptor icon = marker.getIcon();
        if (icon != null && icon.getBitmap() != null) {
            w = icon.getBitmap().getWidth();
            h = icon.getBitmap().getHeight();
        } else {
            Drawable drawable = iconDrawable(icon);
            if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                w = drawable.getIntrinsicWidth();
                h = drawable.getIntrinsicHeight();
            }
        }
        int left = Math.round(p.x - marker.getAnchorX() * w);
        int top = Math.round(p.y - marker.getAnchorY() * h);
        return new Rect(left, top, left + w, top + h);
    }

    private Drawable iconDrawable(BitmapDescriptor icon) {
        if (icon == null || icon.isRecycled() || icon.getResourceId() == 0) {
            return null;
        }
        try {
            return getResources().getDrawable(icon.getResourceId(), getContext().getTheme());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- touch ----------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, but drags and pinches never move or zoom the camera, unlike the
        // SDK map, which pans and zooms on these gestures; only a press and release that stay
        // within the touch slop on both axes count as a tap for performTap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Handles a tap at view pixel ({@code x}, {@code y}): the topmost marker under it gets a
     * marker click; if there is none, or the listener does not consume it, the map gets a click
     * at the tapped coordinate.
     */
    public void performTap(float x, float y) {
        Projection projection = map.getProjection();
        List<Overlay> overlays = map.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && overlay.isVisible()) {
                Marker marker = (Marker) overlay;
                Rect bounds = markerBounds(marker, projection.toScreenLocation(marker.getPosition()));
                if (bounds.contains(Math.round(x), Math.round(y))) {
                    if (map.dispatchMarkerClick(marker)) {
                        return;
                    }
                    break;
                }
            }
        }
        map.dispatchMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
    }
}
