/*
 * Static launchers meant to be called from Unity open AndroidPickerActivity for a chosen kind of
 * pick: single image, multiple images, single or multiple video, or contact. Each builds an
 * explicit Intent from UnityPlayer.currentActivity, tags it with a "type" string extra, and starts
 * it from that same activity, so Unity must have a current activity first. The image launcher also
 * carries cropping and aspect extras.
 */
package com.lannevel.imageandvideopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class AndroidPicker extends Activity {

    /**
     * Only delegates to super, so this Activity adds no behaviour of its own when started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

   /**
    * doCropping, x and y are forwarded unchanged as the "cropping", "aspectX" and "aspectY"
    * extras.
    */
   public static void BrowseForImage(boolean doCropping, int x,int y){
		Activity act = UnityPlayer.currentActivity;
		Intent myIntent = new Intent(act, AndroidPickerActivity.class);
		myIntent.putExtra("type", "image");
		myIntent.putExtra("cropping", doCropping);
		myIntent.putExtra("aspectX", x);
		myIntent.putExtra("aspectY", y);
		act.startActivity(myIntent);
    }    
   
   public static void BrowseForMultipleImage(){
   		Activity act = UnityPlayer.currentActivity;
		Intent myIntent = new Intent(act, AndroidPickerActivity.class);
		// Only the "type" value separates this request from the single-image and video launchers.
		myIntent.putExtra("type", "MultiSelectImage");
		act.startActivity(myIntent);
   }
  
   public static void BrowseForMultipleVideo(){
  		Activity act = UnityPlayer.currentActivity;
		Intent myIntent = new Intent(act, AndroidPickerActivity.class);
		myIntent.putExtra("type", "MultiSelectVideo");
		act.startActivity(myIntent);
  }
  
    public static void BrowseForVideo(){
		Activity act = UnityPlayer.currentActivity;
		Intent myIntent = new Intent(act, AndroidPickerActivity.class);
		myIntent.putExtra("type", "video");
		act.startActivity(myIntent);
    }
    
    public static void BrowseForContact(){
		Activity act = UnityPlayer.currentActivity;
		Intent myIntent = new Intent(act, AndroidPickerActivity.class);
		myIntent.putExtra("type", "contact");
		act.startActivity(myIntent);
    }
 
}
