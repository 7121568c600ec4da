/*
 * Shows the services page: six blocks, each answering a tap with the same not-yet-available toast,
 * and onResume records "服务" as the current tab label.
 */
package com.talvelio.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talvelio.main.Base.BaseFragment;
import com.talvelio.main.MainActivity;
import com.talvelio.main.R;

/***
 * 车载主营业务服务
 */
public class ServerFragment extends BaseFragment{
    
    private Context context;
    
    /**
     * One field per service block; each is bound in onCreateView and has no other use.
     */
    private LinearLayout weizhang_block =null,status_block =null,arround_block =null,charge_block =null,weather_block =null,fix_block =null;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View newsLayout = inflater.inflate(R.layout.server_layout, container, false);
        
        // The application context outlives the activity, so the toasts do not hold onto the
        // activity.
        context = getActivity().getApplicationContext();
        
        weizhang_block=(LinearLayout) newsLayout.findViewById(R.id.weizhang_block);
        // Each of the six listeners does the same thing; opening a real service means replacing
        // only that block's onClick body.
        weizhang_block.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "尚未开放,敬请期待!", Toast.LENGTH_LONG).show();
            }
        });
        status_block=(LinearLayout) newsLayout.findViewById(R.id.status_block);
        status_block.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "尚未开放,敬请期待!", Toast.LENGTH_LONG).show();
            }
        });
        arround_block=(LinearLayout) newsLayout.findViewById(R.id.arround_block);
        arround_block.setOnClickListener(new View.OnClickListener() {
    
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "尚未开放,敬请期待!", Toast.LENGTH_LONG).show();
            }
        });
        charge_block=(LinearLayout) newsLayout.findViewById(R.id.charge_block);
        charge_block.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "尚未开放,敬请期待!", Toast.LENGTH_LONG).show();
            }
        });
        weather_block=(LinearLayout) newsLayout.findViewById(R.id.weather_block);
        weather_block.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "尚未开放,敬请期待!", Toast.LENGTH_LONG).show();
            }
        });
        fix_block=(LinearLayout) newsLayout.findViewById(R.id.fix_block);
        fix_block.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "尚未开放,敬请期待!", Toast.LENGTH_LONG).show();
            }
        });
        
        return newsLayout;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so MainActivity's static field follows the visible tab.
        MainActivity.currFragTag = "服务";
    }
}
