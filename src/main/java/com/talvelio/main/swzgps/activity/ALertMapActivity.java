/*
 * Plots alarm records, passed in the launching Intent under "location", as markers on a Baidu map,
 * each with a popup. Once the map reports loaded, each record's latitude and longitude strings are
 * converted to Baidu coordinates and marked; the first record also centres the map at zoom 18 and
 * opens its popup. A marker tap calls showInfoWindow, which pairs the marker with its record by
 * index and reverse-geocodes the position before showing type, GPS time and address. The MapView
 * follows the activity's resume, pause and destroy calls.
 */
package com.talvelio.main.swzgps.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.Base.BaseUtils;
import com.talvelio.main.R;
import com.talvelio.main.perfecthttp.response.NewAlarmBean;

import java.util.ArrayList;

public class ALertMapActivity extends BaseActivity {


    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private BaiduMap mBaiduMap;

    //地图gps光标
    BitmapDescriptor swz = BitmapDescriptorFactory.fromResource(R.drawable.swzloc);
    /**
     * Filled from the Intent in onCreate; its order matches markers, so the record for
     * markers.get(i) is alarmBeenlist.get(i).
     */
    private ArrayList<NewAlarmBean> alarmBeenlist;
    /**
     * One template shared by every marker; it sits at the converted point for 0, 0, and each added
     * marker is then moved to its own record's point.
     */
    private OverlayOptions option;
    private ArrayList<Marker> markers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_map);
        ButterKnife.bind(this);
        toolbarTitle.setText("告警记录");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Needs extras holding a parcelable ArrayList of NewAlarmBean; if the Intent has no
        // extras, getExtras returns null and this line throws.
        alarmBeenlist = intent.getExtras().getParcelableArrayList("location");
        mBaiduMap = mMapView.getMap();
        markers = new ArrayList<>();
        //初始化gps小车
        option = new MarkerOptions().position(BaseUtils.gpsTranstoBaidu(0, 0)).icon(swz).anchor(0.5f, 0.5f).rotate(0f);

        // Markers and click listeners are created only inside this callback, so nothing is drawn
        // or clickable until the map has loaded.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // A single try covers the whole loop: a lat or lon that fails Double.parseDouble
                // stops it, so later records get no marker while earlier markers keep matching
                // indices, and the listeners below are still installed.
                try {
                    for (NewAlarmBean bean : alarmBeenlist){
                        double latitude = Double.parseDouble(bean.getLat());
                        double longitude = Double.parseDouble(bean.getLon());
                        LatLng latLng = BaseUtils.gpsTranstoBaidu(latitude, longitude);
                        Marker mMarker = (Marker) mBaiduMap.addOverlay(option);
                        mMarker.setIcon(swz);
                        mMarker.setPosition(latLng);
                        mMarker.setRotate(0f);
                        markers.add(mMarker);
                        // With distinct records this holds only for the first; for three records,
                        // only record 0 centres the map and opens its popup when the screen opens.
                        if (alarmBeenlist.indexOf(bean)==0){
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng);
                            builder.zoom(18.0f);
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            showInfoWindow(mMarker);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                    @Override
                    public boolean onMapPoiClick(MapPoi poi) {
                        return false;
                    }
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // 隐藏infowindow
                        mBaiduMap.hideInfoWindow();
                    }
                });
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        showInfoWindow(marker);
                        // Returning true consumes the tap after the marker's popup has been
                        // requested.
                        return true;
                    }

                });
            }
        });
    }


    /**
     * Finds the record by the marker's index, then starts an asynchronous reverse geocode of the
     * marker's position. The popup is built only in the geocoder callback, so it appears once an
     * answer arrives. A marker missing from markers gives index -1, and alarmBeenlist.get then
     * throws.
     */
    private void showInfoWindow(final Marker marker) {
        final InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
            }
        };

        int i = markers.indexOf(marker);
        NewAlarmBean newAlarmBean = alarmBeenlist.get(i);
        // Final so the geocoder callback can still read these after this method has returned.
        final String alarmtype = newAlarmBean.getAlarmtype();
        final String gpsTime = newAlarmBean.getGPSTime();


        final GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(marker.getPosition()));
        OnGetGeoCoderResultListener addresslistener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Stays empty when the result is null or reports an error, so the popup still
                // shows type and time, with a blank address.
                String address = "";
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    address = result.getAddress().toString();
                }
                // The Button serves only as a styled multi-line view; fromView renders it to a
                // bitmap, so taps on the popup reach listener rather than the button.
                Button button = new Button(getApplicationContext());
                button.setText("告警：   "+alarmtype+"\n"+"时间：   "+gpsTime+"\n"+"地址：   "+address+"\n");
                button.setTextColor(Color.parseColor("#000000"));
                button.setTextSize(13);
                button.setGravity(Gravity.LEFT);
                button.setBackgroundResource(R.drawable.popinfo);
                LatLng pt = marker.getPosition();
                InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), pt, -47, listener);
                mBaiduMap.showInfoWindow(mInfoWindow);
                // One search per window; it is released once its answer is shown.
                mSearch.destroy();
            }
        };
        mSearch.setOnGetGeoCodeResultListener(addresslistener);

    }
    @Override
    public void onDestroy() {
        // Forwards destroy to the MapView before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }
}
