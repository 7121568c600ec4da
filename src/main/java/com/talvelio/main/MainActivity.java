package com.talvelio.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.talvelio.fragment.LocationFragment;
import com.talvelio.fragment.ServerFragment;

/**
 * The main screen: the tabs 行程 and 服务 switch the fragment shown in fragment_content.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /** The tab shown, as its fragment sets it when it comes into view. */
    public static String currFragTag = "";

    private Button btnLat;
    private Button btnServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnLat = (Button) findViewById(R.id.btn_lat);
        btnServer = (Button) findViewById(R.id.btn_server);
        btnLat.setOnClickListener(this);
        btnServer.setOnClickListener(this);
        if (savedInstanceState == null) {
            onClick(btnLat);
        }
    }

    @Override
    public void onClick(View v) {
        btnLat.setSelected(v == btnLat);
        btnServer.setSelected(v == btnServer);
        Fragment fragment = v == btnLat ? new LocationFragment() : new ServerFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }
}
