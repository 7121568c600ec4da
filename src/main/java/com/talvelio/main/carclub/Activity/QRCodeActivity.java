/*
 * Reads the store name, gift name, valid date, order id and record id from the launching intent's
 * extras and shows them. It then renders a 400 by 400 QR code of a small JSON object built from
 * the record id and order id. The bitmap is filled pixel by pixel from ZXing's bit matrix.
 */
package com.talvelio.main.carclub.Activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;

/**
 * Shows one gift record and its QR code (record id and order id) for the store to scan.
 */
public class QRCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        setTitle("使用礼品");
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, because getExtras returns null otherwise; a missing
        // recordid reads as 0.
        int recordid = extras.getInt("recordid");
        String orderid = extras.getString("orderid");
        ((TextView) findViewById(R.id.tv_carstorename)).setText(extras.getString("carstorename"));
        ((TextView) findViewById(R.id.tv_giftname)).setText(extras.getString("giftname"));
        ((TextView) findViewById(R.id.tv_validdate)).setText(extras.getString("validdate"));
        ((TextView) findViewById(R.id.tv_orderid)).setText(orderid);
        JsonObject code = new JsonObject();
        // The id goes in as a string, so record 12 with order A1 encodes as
        // {"id":"12","orderid":"A1"}.
        code.addProperty("id", String.valueOf(recordid));
        code.addProperty("orderid", orderid);
        try {
            ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(qrCode(code.toString(), 400));
        } catch (WriterException e) {
            // If encoding fails, the image view keeps no bitmap.
            e.printStackTrace();
        }
    }

    private static Bitmap qrCode(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Fills row-major, so pixel (3, 1) lands at index 1*400+3 = 403; set modules
                // become black.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
