/*
 * Splash screen that plays an animation on its image and, after about two seconds on a background
 * thread, opens MainActivity and finishes itself.
 */
package com.pelnetra.aytcografya.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnetra.aytcografya.R;

public class GirisActivity extends AppCompatActivity {
    ImageView imageView;
    Context context=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giris);
        imageView=findViewById(R.id.image);


        resimgetir();
        // The wait runs on its own thread, so onCreate returns and the animation plays during the
        // delay.
        SayfaGecisi th=new SayfaGecisi();
        th.start();
    }
    public void resimgetir(){
        Animation Animm = AnimationUtils.loadAnimation(GirisActivity.this, R.anim.animm);
        Animm.reset();
        imageView.clearAnimation();
        imageView.startAnimation(Animm);
    }



    private class SayfaGecisi extends Thread{
        public void run(){
            try {
                sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }finally {
                Intent myActivity2 = new Intent(context, MainActivity.class);
                startActivity(myActivity2);
                finish();

            }
        }
    }

}
