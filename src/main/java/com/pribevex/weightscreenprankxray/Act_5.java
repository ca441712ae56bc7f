package com.pribevex.weightscreenprankxray;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Random;

/**
 * Each onCreate draws a new weight, so recreating this activity shows a different number than
 * before.
 */
public class Act_5 extends Activity {

    TextView tvWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act5);
        tvWeight = findViewById(R.id.tvWeight);
        // A prank result: a weight picked at random in an adult range, 50 to 100 kg
        tvWeight.setText("Your weight is " + (50 + new Random().nextInt(51)) + " kg");
    }
}
