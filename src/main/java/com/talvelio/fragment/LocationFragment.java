/*
 * Shows the live position of one vehicle on a Baidu map and refreshes it on a handler loop: the
 * first run comes 1.5 s after the view is built, then every 15 s while isRunning holds. Each run
 * calls saveHistory_Last, which fills shared fields (Status, Lat, Lon, Direct, Speed, Mileage,
 * GPS). On "Success" the run converts the GPS point to Baidu coordinates, recentres the map, moves
 * and re-icons the marker, asks the GeoCoder for an address and reopens the info bubble. The
 * remote-lock block fetches client info with saveClientInfo and opens ControlActivity only when
 * Status_info is "Success". Lifecycle methods stop, restart and tear down the loop.
 */
package com.talvelio.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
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
import com.baidu.mapapi.utils.CoordinateConverter;
import com.common.funtion.JsonGetinfo;
import com.talvelio.main.application.MapKeyApplication;
import com.dorrenia.main.ControlActivity;
import com.talvelio.activity.MyPointActivity;
import com.talvelio.main.Base.BaseFragment;
import com.talvelio.main.MainActivity;
import com.talvelio.main.R;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 实时位置
 */
public class LocationFragment extends BaseFragment {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private Marker mMarkerA;
    /**
     * gpsPoint holds the raw GPS position from the server; bauduPoint is the same point after
     * conversion into the map's coordinate system, and it is the one drawn.
     */
    private LatLng bauduPoint,gpsPoint;
    /**
     * Lon and Lat are GPS degrees; Direct is a heading in degrees that nowBitmap turns into one of
     * eight car icons.
     */
    private double Lon,Lat,Direct;
    private String RCVTime,GPS,Status,Status_info,clientID,vehicleNum,vehicleType,vehicleColor,carColor;
    /**
     * Address starts as a loading placeholder and is replaced only by a successful reverse-geocode
     * result, so the bubble shows the placeholder until then.
     */
    private String clientName, callNum, email, serEndDate,Engin_num,carFrame_num,car_id,SIM,Speed,Mileage,Address = "获取中...";
    /**
     * Only dorrenia_block and point_block get views and listeners here; findcar_block and
     * hislon_block stay null.
     */
    private LinearLayout dorrenia_block =null,point_block =null,findcar_block =null,hislon_block =null;
    /**
     * The bubble currently shown over the marker; it is rebuilt on every refresh and on every
     * marker tap.
     */
    private InfoWindow mInfoWindow;  
    /**
     * Recreated on every successful poll, so it never carries a previous point into a new
     * conversion.
     */
    CoordinateConverter converter;
    GeoCoder mSearch = null; //地理编码对象
    /**
     * The application context, used to start MyPointActivity.
     */
    private Context context;
    
 // 东  
    BitmapDescriptor car_east = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_east);  
    // 北  
    BitmapDescriptor car_north = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_north);  
    // 东北  
    BitmapDescriptor car_northeast = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_northeast);  
    // 西北  
    BitmapDescriptor car_northwest = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_northwest);  
    // 南  
    BitmapDescriptor car_south = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_south);  
    // 东南  
    BitmapDescriptor car_southeast = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_southeast);  
    // 西南  
    BitmapDescriptor car_southwest = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_southwest);  
    // 西  
    BitmapDescriptor car_west = BitmapDescriptorFactory  
            .fromResource(R.drawable.car_west);
    
 // 是否获取到网络数据
 	private boolean ishttp = false;
 	/**
 	 * Created with the no-argument constructor, so it runs mThread_new on the looper of the thread
 	 * that constructs the fragment.
 	 */
 	Handler handler = new Handler();
     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.location_layout,
                container, false);
        context = getActivity().getApplicationContext();
        //远程锁车
        dorrenia_block=(LinearLayout) contactsLayout.findViewById(R.id.dorrenia_block);
        // Fetches client info at the moment of the click, so clientID, vehicleNum, car_id and SIM
        // are refreshed before they go into the bundle.
        dorrenia_block.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                try{
                    saveClientInfo(clientID, vehicleNum);
                    // Any exception in this handler, from the fetch or from these comparisons,
                    // ends in the generic "error" toast.
                    if (Status_info.equals("Success")) {
                        MapKeyApplication app = (MapKeyApplication) getActivity()
                                .getApplicationContext();
                        String username = app.getUsername();

                        // The values reach ControlActivity under the keys "vehiclenum", "car_id",
                        // "SIM" and "username".
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("vehiclenum", vehicleNum);
                        bundle.putString("car_id", car_id);
                        bundle.putString("SIM", SIM);
                        bundle.putString("username", username);

                        intent.putExtras(bundle);
                        intent.setClass(getActivity(),ControlActivity.class);
                        startActivity(intent);
                    }
                    // This chain runs even after the success branch; because saveClientInfo sets
                    // ishttp to true on success, none of the three toasts fires then.
                    if (Status_info.equals("Error")) {
                        Toast.makeText(getActivity(), "没有车载信息!", Toast.LENGTH_LONG).show();
                    } else if (Status_info.equals("Timeout")) {
                        Toast.makeText(getActivity(), "未连接网络,请求失败!", Toast.LENGTH_LONG).show();
                    } else if (!ishttp) {
                        Toast.makeText(getActivity(), "请求失败004!", Toast.LENGTH_LONG).show();
                    }
                }catch(Exception e){
                    Toast.makeText(getActivity(), "error", Toast.LENGTH_LONG).show();
                }
            }
        });
        //经纬度
        point_block=(LinearLayout) contactsLayout.findViewById(R.id.point_block);
        point_block.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,MyPointActivity.class);
                startActivity(intent);
			}
		});
        MapKeyApplication app = (MapKeyApplication) getActivity()
                .getApplicationContext();
        // Start-up values from the application; a later saveClientInfo may overwrite both with the
        // server's ObjectID and VehicleNum.
        clientID = app.getClientID();
        vehicleNum = app.getCarNum();
        
        // Defaults before the first poll, so the marker first sits at the converted (0, 0) point
        // with the north icon (Direct 0 gives index 0).
        Lon=0;
        Lat=0;
        Speed="0";
        Direct=0;
        Mileage="0";
        GPS="";
        RCVTime="";
        
         
        // 初始化地图
        mMapView = (MapView) contactsLayout.findViewById(R.id.bmapsView_now);
        mBaiduMap = mMapView.getMap();
        //普通地图 ,mBaiduMap是地图控制器对象
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);
        
        // Converts from GPS coordinates into Baidu's system; the polling loop repeats this on
        // every successful refresh.
        gpsPoint=new LatLng(Lat, Lon);
        converter  = new CoordinateConverter();
    	converter.from(CoordinateConverter.CoordType.GPS);
      	converter.coord(gpsPoint);
     	
    	bauduPoint = converter.convert(); 
    	mBaiduMap = mMapView.getMap();
    	
        // 添加标记点
        OverlayOptions option = new MarkerOptions()
                .position(bauduPoint)
                .icon(nowBitmap(Direct));
        
        // The one marker kept for the fragment's life; later refreshes move it and change its icon
        // instead of adding new overlays.
        mMarkerA  = (Marker) (mBaiduMap.addOverlay(option));
        
     // 点击地图时隐藏气泡  
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {  
  
            @Override  
            public boolean onMapPoiClick(MapPoi poi) {  
                return false;  
            }  
  
            @Override  
            public void onMapClick(LatLng point) {  
                mBaiduMap.hideInfoWindow();  
            }  
        });  
  
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {  
  
            @Override  
            public boolean onMarkerClick(Marker marker) {  
                // Builds the same bubble as popshow, from the values held at tap time.
                Button button = new Button(getActivity().getApplicationContext());  
                button.setBackgroundResource(R.drawable.popup);  
                LatLng ll = marker.getPosition();  
                Point p = mBaiduMap.getProjection().toScreenLocation(ll);  
                // Moving the screen point up 30 pixels and converting it back puts the bubble just
                // above the marker, not over it.
                p.y -= 30;  
                LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);  
                button.setText("速度:"+Speed+"km/h "+"\n里程:"+Mileage+"km\n Gps时间:"+GPS+"\n  地址:"+Address);
                button.setTextColor(Color.parseColor("#000000"));
                button.setTextSize(13);
                InfoWindow.OnInfoWindowClickListener listener = null;  
                listener = new InfoWindow.OnInfoWindowClickListener() {  
                    public void onInfoWindowClick() {  
                        mBaiduMap.hideInfoWindow();// 隐藏气泡
                    }  
                };  
                mInfoWindow = new InfoWindow(button, llInfo, listener);  
                mBaiduMap.showInfoWindow(mInfoWindow);  
                // Returning true marks the tap as handled by this listener.
                return true;  
  
            }  
        });
        
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        // Only reverse-geocode results are used; forward geocode results are ignored whatever
        // their outcome.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {  
           
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                }
                    
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                  Toast.makeText(getActivity(), "搜索地址失败!", Toast.LENGTH_LONG).show(); 
                  return;
                }
                // The result arrives in a callback, so a refresh's popshow may still show the
                // previous Address; the new one appears at the next refresh or marker tap.
                Address=result.getAddress().toString();
            }  
        };  
        mSearch.setOnGetGeoCodeResultListener(listener); 
        // Setting isRunning before the first post keeps onResume, which follows creation, from
        // posting a second loop.
        isRunning=true;
        handler.postDelayed(mThread_new, 1500);
         
        return contactsLayout;
    }
     
    /**
     * Gates the loop: the runnable reschedules only while this is true, and onPause and onDestroy
     * clear it.
     */
    boolean isRunning=false;
    Runnable mThread_new = new Runnable() {
        public void run() {
            // With isRunning false the run does nothing and posts nothing, which ends the loop.
            if (isRunning) {
                // Fills Status and the position fields; Status keeps its old value (null before the
                // first answer) when errcode is neither "0" nor "1".
                saveHistory_Last(clientID,vehicleNum);
                // Calling equals on the literal keeps a null Status from throwing; a null Status
                // falls to the ishttp check.
                if ("Success".equals(Status)) {
                    gpsPoint=new LatLng(Lat,Lon);
                    converter  = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(gpsPoint);
                    bauduPoint = converter.convert(); 
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory
                            .newLatLng(bauduPoint));

                    // 逆地理编码查询
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(bauduPoint));
                    // Icon and position change together so the heading matches the new point.
                    mMarkerA.setIcon(nowBitmap(Direct));
                    
                    mMarkerA.setPosition(bauduPoint);
                    popshow();
                }

                else if ("Error".equals(Status)) {
                    Toast.makeText(getActivity(), "没有实时车辆轨迹!", Toast.LENGTH_LONG).show();
                }
                else if ("Timeout".equals(Status)) {
                    Toast.makeText(getActivity(), "未连接网络,请求失败!", Toast.LENGTH_LONG).show();
                }
                else if (!ishttp) {
                    Toast.makeText(getActivity(), "请求失败100 !", Toast.LENGTH_LONG).show();

                }
                // The next run is posted whatever the outcome, so failures are retried every 15
                // seconds.
                handler.postDelayed(mThread_new, 15000);
            }

        }        
           
    };
    
    /***
	 * 根据方向参数获得箭头索引，用来指定选择哪个箭头显示
	 * 
	 * @param direct
	 * @return 箭头索引
	 */
	private int mathDirect(double direct) {
		// Splits the circle into sixteen 22.5-degree sectors; for example 30 degrees gives
		// floor(1.33) = 1 and 350 gives 15.
		return (int) Math.floor(direct / 22.5);

	}
    
    /**
     * Removes every overlay from the map, mMarkerA included.
     */
    public void clearOverlay(View view){  
        mBaiduMap.clear();  
    }  
    
    // 弹出文本框
    public void popshow() {   
        // Called after each successful refresh to show the new speed, mileage, GPS time and
        // current Address above the marker.
        Button button = new Button(getActivity().getApplicationContext());  
       button.setBackgroundResource(R.drawable.popup);  
      LatLng ll = mMarkerA.getPosition();  
       Point p = mBaiduMap.getProjection().toScreenLocation(ll);  
       // Lifts the anchor 30 pixels above the marker, as in the marker tap handler.
       p.y -= 30;  
       LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);  
        button.setText("速度:"+Speed+"km/h "+"\n里程:"+Mileage+"km\n Gps时间:"+GPS+"\n  地址:"+Address);
        button.setTextColor(Color.parseColor("#000000"));
        button.setTextSize(13);
       InfoWindow.OnInfoWindowClickListener listener = null;  
       listener = new InfoWindow.OnInfoWindowClickListener() {  
           public void onInfoWindowClick() {  
              mBaiduMap.hideInfoWindow();// 隐藏气泡
          }  
       };  
       mInfoWindow = new InfoWindow(button, llInfo, listener);  
       mBaiduMap.showInfoWindow(mInfoWindow);  
   }
    
    /** 
     * 根据direct决定车辆箭头图标 * 
     * @param direct * 
     *            车辆的方向 * * @return 
     */  
    protected BitmapDescriptor nowBitmap(double direct) {  
        // Sectors 0 and 15 both map to north, so north covers [0, 22.5) and [337.5, 360); each
        // other icon spans two sectors, e.g. east is [67.5, 112.5). A heading below 0 or of 360
        // and above matches no case and the method returns null.
        int i = mathDirect(direct);  
        BitmapDescriptor icon = null;  
        switch (i) {  
        case 0:  
            icon = car_north;  
            break;  
        case 1:  
        case 2:  
            icon = car_northeast;  
            break;  
        case 3:  
        case 4:  
            icon = car_east;  
            break;  
        case 5:  
        case 6:  
            icon = car_southeast;  
            break;  
        case 7:  
        case 8:  
            icon = car_south;  
            break;  
        case 9:  
        case 10:  
            icon = car_southwest;  
            break;  
        case 11:  
        case 12:  
            icon = car_west;  
            break;  
        case 13:  
        case 14:  
            icon = car_northwest;  
            break;  
        case 15:  
            icon = car_north;  
            break;  
        }  
        return icon;  
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isRunning and removing the pending post both stop the loop; a run already
        // queued would return early anyway.
        mMapView.onPause();
        isRunning=false;
        // 移除回调
        handler.removeCallbacks(mThread_new);
        
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Restarts the loop at once, not after 1.5 s; the flag check keeps two loops from running
        // together.
        if(!isRunning){
            isRunning=true;
            handler.post(mThread_new);
        }
        // Records the current tab label in MainActivity's static field.
        MainActivity.currFragTag = "行程";
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop is stopped before the map and icons are released, so no later run touches them.
        isRunning=false;
        // 移除回调
        handler.removeCallbacks(mThread_new);
        
        mMapView.onDestroy();
        mMapView=null;
        mSearch.destroy();

        // The descriptors belong to this fragment instance and are not used after this point.
        car_east.recycle();
        car_north.recycle();
        car_northeast.recycle();
        car_northwest.recycle();
        car_south.recycle();
        car_southeast.recycle();
        car_southwest.recycle();
        car_west.recycle();
    }
    
    /**
     * Maps the server reply to Status: a null reply or any exception while reading it gives
     * "Timeout", errcode "0" gives "Success", errcode "1" gives "Error", and any other errcode
     * leaves Status unchanged.
     */
    private void saveHistory_Last(String ObjectID,String VehicleNum) {
        JSONObject js = JsonGetinfo.HistoryLonLatInfo(ObjectID,VehicleNum);
        if (js == null) {
            Status = "Timeout";
            ishttp = true;
        } else {
            try {
                // Each field falls back on its own, so one bad value does not spoil the rest; for
                // example a Lon of "abc" becomes 0 while Lat still parses.
                if (js.getString("errcode").trim().equals("0")) {
                    try {
                        RCVTime = js.getString("RcvTime");
                    } catch (Exception e) {
                        RCVTime = "null";
                    }
                    try {
                        GPS = js.getString("GPSTime");
                    } catch (Exception e) {
                        GPS = "null";
                    }
                    try {
                        Lon = Double.parseDouble(js.getString("Lon"));
                    } catch (Exception e) {
                        Lon = 0;
                    }
                    try {
                        Lat = Double.parseDouble(js.getString("Lat"));
                    } catch (Exception e) {
                        Lat = 0;
                    }
                    try {
                        Speed = js.getString("Speed");
                    } catch (Exception e) {
                        Speed = "null";
                    }
                    try {
                        Direct = Double.parseDouble(js.getString("Direct"));
                    } catch (Exception e) {
                        Direct = 0;
                    }
                    try {
                        Mileage = js.getString("Mileage");
                    } catch (Exception e) {
                        Mileage = "0";
                    }
                    // ishttp becomes true whenever a reply is classified, which silences the
                    // generic failure toast in both loops.
                    ishttp = true;
                    Status = "Success";
                    
                } else if (js.getString("errcode").trim().equals("1")) {
                    Status = "Error";
                    ishttp = true;
                }
            } catch (Exception e) {
                Status = "Timeout";
                ishttp = true;
            }
        }

    }
    
    /**
     * Fills the client fields with the same errcode scheme as saveHistory_Last, but writes
     * Status_info and catches only JSONException.
     */
    public void saveClientInfo(String ObjectID,String VehicleNum) {
        JSONObject js = JsonGetinfo.getGroupClientInfo(ObjectID,VehicleNum);
        if (js == null) {
            Status_info = "Timeout";
            ishttp = true;
        } else {
            try {
                // Missing fields mostly fall back to the text "null"; Engin_num, carFrame_num and
                // car_id fall back to empty strings.
                if (js.getString("errcode").trim().equals("0")) {
                    try {
                        // Overwriting clientID and vehicleNum changes the identifiers that later
                        // polls and clicks send.
                        clientID = js.getString("ObjectID");
                    } catch (Exception e) {
                        clientID = "null";
                    }
                    try {
                        vehicleNum = js.getString("VehicleNum");
                    } catch (Exception e) {
                        vehicleNum = "null";
                    }
                    try {
                        vehicleType = js.getString("CarType");
                    } catch (Exception e) {
                        vehicleType = "null";
                    }
                    try {
                        vehicleColor = js.getString("VehicleNumBackColor");
                    } catch (Exception e) {
                        vehicleColor = "null";
                    }
                    try {
                        carColor = js.getString("CarColor");
                    } catch (Exception e) {
                        carColor = "null";
                    }
                    try {
                        clientName = js.getString("AlldayContacter");
                    } catch (Exception e) {
                        clientName = "null";
                    }
                    try {
                        callNum = js.getString("AlldayTel");
                    } catch (Exception e) {
                        callNum = "null";
                    }
                    try {
                        email = js.getString("EMail");
                    } catch (Exception e) {
                        email = "null";
                    }
                    try {
                        serEndDate = js.getString("ServiceEndDate");
                    } catch (Exception e) {
                        serEndDate = "null";
                    }
                    try {
                        Engin_num = js.getString("Engin_num");
                    } catch (Exception e) {
                        Engin_num = "";
                    }
                    try {
                        carFrame_num = js.getString("carFrame_num");
                    } catch (Exception e) {
                        carFrame_num = "";
                    }
                    try {
                        car_id = js.getString("car_id");
                    } catch (Exception e) {
                        car_id = "";
                    }
                    try {
                        SIM = js.getString("SIM");
                    } catch (Exception e) {
                        SIM = "null";
                    }
                    ishttp = true;
                    Status_info = "Success";
                } else if (js.getString("errcode").trim().equals("1")) {
                    Status_info = "Error";
                    ishttp = true;
                }
            } catch (JSONException e) {
                Status_info = "Timeout";
                ishttp = true;
            }
        }
    }
    
}
