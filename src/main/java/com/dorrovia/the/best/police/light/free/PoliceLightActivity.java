package com.dorrovia.the.best.police.light.free;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;
import com.pontiflex.mobile.webview.sdk.IAdConfig;
import com.pontiflex.mobile.webview.sdk.IAdManager;

public class PoliceLightActivity extends Activity{
	
	private MediaPlayer player; 
	AnimationDrawable animation1;
	AnimationDrawable animation2;
	 boolean max=false;
	 boolean siren=false;
	 float brillo=0;
	 private com.google.ads.AdView adView;
     PowerManager pm;
     PowerManager.WakeLock wl;
     
     
	// metodo para crear un nuevo reproductor multimedia
	public MediaPlayer NewPlayer(){
		
		return MediaPlayer.create(this, R.raw.siren);
		
		}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // load ads
        
        IAdManager adManager = AdManagerFactory.createInstance(this.getApplication());
        IAdConfig adConfig = adManager.getAdConfig();
        if(adManager.hasValidRegistrationData()) {
        	adConfig.setWithSingleOffer(false);
            adManager.showAd(adConfig);
        }
        else 
        {
            adManager.showAd(adConfig);
        }
        
        // Create the adView
        
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        // the panel that holds the ads
        LinearLayout layout = (LinearLayout)findViewById(R.id.pnlAdsSpace);
        
        //Add the adView to it
        layout.addView(adView);
        
       
                
        //Initiate a generic request
        AdRequest request = new AdRequest();
        
        adView.loadAd(request);
        

     // Get an instance of the PowerManager
        
        pm = (PowerManager) getSystemService(POWER_SERVICE);

       // Create a bright wake lock
       
        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
        
        // machine gun-like animation
        int duracion=100;
        animation1 = new AnimationDrawable();
        animation1.addFrame(getResources().getDrawable(R.drawable.police01), duracion);
        animation1.addFrame(getResources().getDrawable(R.drawable.police01a), duracion);
        animation1.addFrame(getResources().getDrawable(R.drawable.police02), duracion);
        animation1.addFrame(getResources().getDrawable(R.drawable.police02a), duracion);
        animation1.setOneShot(false);
        
        // maximum output animation
        
        animation2 = new AnimationDrawable();
        animation2.addFrame(getResources().getDrawable(R.drawable.max01), duracion);
        animation2.addFrame(getResources().getDrawable(R.drawable.max02), duracion);
        animation2.setOneShot(false);
        
        // get the image we will change the frames
        ImageView imageAnim = (ImageView)findViewById(R.id.imageAnimation);
        
        /*
         *  this sets the animation we want, with this metod we can chose between the animations 
         * we create above (animation 1 is the first one we did)
         */
       imageAnim.setBackgroundDrawable(animation1);
       
       

		WindowManager.LayoutParams lp=getWindow().getAttributes();
       lp.screenBrightness=1;
       brillo=lp.screenBrightness;
       getWindow().setAttributes(lp);
       
       
        //we create the media player we will use
       player=NewPlayer();
       
       // this is the method that controls the volume when hit the volume keys
     setVolumeControlStream(AudioManager.STREAM_MUSIC);
       
      imageAnim.post(new Starter());
        
    }
    
  // this method will be called when the user pushes tha toggle button and
 // will turn the siren on and off
public void sndState(View v){
      
      if(!siren){
    	  
    	  player.setLooping(true);
          player.seekTo(0);
    	  player.start();
    	  siren=true;
    	  
      }else{
    	  
    	  player.seekTo(0);
    	  player.pause();
    	  siren=false;
    	  
      }
     
      
    
    }
  //this method will be called when the user presses the toggle button
 // and will switch between the two animation we created
public void animState (View v){
      
      
      
      if(!max){
    	  
    	  WindowManager.LayoutParams lp=getWindow().getAttributes();
          lp.screenBrightness=1;
          
          getWindow().setAttributes(lp);
          
    	 
    	  ImageView imageAnim = (ImageView)findViewById(R.id.imageAnimation);
    	  imageAnim.setBackgroundDrawable(animation2);
    	  animation2.setVisible(false, true);
    	   
    	 
    	    animation2.start();
   		max=true;
      }else{
    	  WindowManager.LayoutParams lp=getWindow().getAttributes();
          lp.screenBrightness=brillo;
          
          getWindow().setAttributes(lp);
    	 
          ImageView imageAnim = (ImageView)findViewById(R.id.imageAnimation);
          imageAnim.setBackgroundDrawable(animation1);
	       animation1.setVisible(false, true);
    	 
    	    animation1.start();
    	  
    	  max=false;
      }
     
      
    
    }
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	
	if(hasFocus){
		
		if(siren){
			player.setLooping(true);
			player.seekTo(0);
			player.start();
		}
		WindowManager.LayoutParams lp=getWindow().getAttributes();
	     lp.screenBrightness=1;
	     
	     getWindow().setAttributes(lp);
	     (max ? animation2 : animation1).start();
	     wl.acquire();

	}else{
		
		animation1.stop();
		animation2.stop();
		if(siren) player.pause();
		player.seekTo(0);
		siren=false;
		wl.release();
	}
}

@Override
protected void onDestroy() {
	super.onDestroy();
	player.release();
}



//another class to start and stop both animations once.
class Starter implements Runnable{
	public void run(){
	     	
	     	animation1.start();  
	     	animation1.stop();
	     	
	     	 animation2.start();  
	     	animation2.stop(); 
	     	
	     }
}
}
