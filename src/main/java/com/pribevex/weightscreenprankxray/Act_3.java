/*
 * Runs a pretend finger-scan screen. Touching the scanner image starts a timer that fires every
 * 300 ms, and each tick hops to the UI thread to swap the finger picture and update the status
 * text. After four full picture cycles it cancels the timer, opens Act_5, and resets its counters
 * and text so a new touch can start over. Tapping the tips text opens Act_5 at once. The touch
 * listener and the timer callbacks share the fields img and count, and img equal to -1 marks that
 * no scan is running.
 */
package com.pribevex.weightscreenprankxray;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Timer;
import java.util.TimerTask;

public class Act_3 extends Activity {

    ImageView imgScanner;
    TextView tvScan,tvSexTips;
    Timer scanTimer;
    /**
     * Step within a picture cycle: -1 while idle, 0 to 6 during a scan; the touch listener starts
     * a timer only when it sees -1.
     */
    public int img=-1;
    /**
     * Number of finished six-step picture cycles: 1 to 3 pick the status text, and 4 ends the
     * scan.
     */
    public int count=0;
    private StartAppAd startAppAd=new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState){

        // The SDK is initialised before the layout is set and before any of the ad calls below.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act3);
        startAppAd.showAd();
        startAppAd.loadAd();
        img=-1;
        count=0;
        imgScanner = findViewById(R.id.imgscanner);
        tvScan= findViewById(R.id.tvScan);
        tvSexTips= findViewById(R.id.txtsex);
        tvSexTips.setOnClickListener(new SexTipsClickListener());
        imgScanner.setOnTouchListener(new ScanTouchListener());

    }

    public void onResume() {
        super.onResume();
        startAppAd.onResume();

    }

    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer runs on its own thread, so it is cancelled here to stop ticks posting view
        // updates after destruction; it is still null if the scanner was never touched.
        if(scanTimer!=null)
            scanTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.showAd();
        startAppAd.loadAd();

    }

    class SexTipsClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Intent i=new Intent(getApplicationContext(),Act_5.class);
            startActivity(i);
            startAppAd.showAd();
            startAppAd.loadAd();
        }
    }
    class ScanTouchListener implements View.OnTouchListener{
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent ev) {

            // Only a touch on an idle scanner starts a timer; touches while img is 0 to 6 skip
            // this block, so one scan never gets two timers.
            if(img==-1)
            {
                img=0;
                scanTimer = new Timer();
                // The first tick comes after 300 ms, then one every 300 ms at a fixed rate.
                scanTimer.scheduleAtFixedRate(new ScanTimerTask(),300, 300);
            }

            return false;
        }

        class ScanTimerTask extends TimerTask {
            public void run() {
                // TimerTask.run executes on the timer's background thread, so the view changes are
                // posted to the UI thread.
                runOnUiThread(new ScanFrameUpdater());

            }

            // Cycles the scanner image; each full cycle advances the status text
            class ScanFrameUpdater implements Runnable{
                @Override
                public void run() {
                    try {

                        // Example: over six ticks (about 1.8 s) img goes 1 to 6; at 6 it wraps to
                        // 0 and count rises, so finger1 appears once per cycle.
                        img++;
                        if(img==1){
                            imgScanner.setImageResource(R.drawable.finger3);}
                        else
                            if(img==2){
                                imgScanner.setImageResource(R.drawable.finger4);}
                            else
                                if(img==3){
                                    imgScanner.setImageResource(R.drawable.finger2);}
                                else
                                    if(img==4){
                                        imgScanner.setImageResource(R.drawable.finger4);}
                                    else
                                        if(img==5){
                                            imgScanner.setImageResource(R.drawable.finger3);}
                                        else
                                            if(img==6){
                                                imgScanner.setImageResource(R.drawable.finger1);
                                                img=0;
                                                count++;
                                            }


                        // While count is still 0 during the first cycle, no branch matches and the
                        // text is left unchanged; later ticks set the same text again until count
                        // changes.
                        if(count==1)
                        {
                            tvScan.setText("Scanning Your Finger");
                        }
                      else  if(count==2)
                        {
                            tvScan.setText("Almost Scanned Finger");
                        }
                        else  if(count==3)
                        {
                            tvScan.setText("Your weight is calculated");
                        }
                        else  if(count==4)
                        {
                            tvScan.setText("Showing Result......");
                           // Reached after four cycles, that is 24 ticks or roughly 7.2 s after
                           // the first touch; cancelling first stops further ticks before the
                           // counters are reset.
                           scanTimer.cancel();
                            Intent i=new Intent(getApplicationContext(),Act_5.class);
                            startActivity(i);
                            startAppAd.showAd();
                            startAppAd.loadAd();
                            // Setting img back to -1 lets the next touch create a fresh timer, and
                            // resetting count and the text makes the scan begin again from its
                            // first stage.
                            img = -1;
                            count = 0;
                            tvScan.setText("");
                        }

                    }
                    catch (Exception e) {
                    }
                }

            }

        }
    }


}
