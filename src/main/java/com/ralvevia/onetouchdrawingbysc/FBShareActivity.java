/*
 * Full-screen activity that posts the cached screenshot cap.png, captioned with the intent's msg
 * extra, to the user's photos through the Facebook SDK. onCreate restores any saved token and
 * starts authorize. onActivityResult feeds the login result back to the SDK. onComplete saves the
 * new token, uploads on a worker thread and closes the activity, and every other outcome just
 * closes it. onStart separately adds ad views once a fixed date has passed, and onResume asks the
 * SDK to extend the token.
 */
package com.ralvevia.onetouchdrawingbysc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.iu.b.IM;
import com.nd.diandong.AdView;

import game.kelphy.VGaoManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FBShareActivity extends Activity {
	/**
	 * Static, so every instance and the upload thread use one SDK object holding the token
	 * restored here and extended in onResume.
	 */
	static Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	private String msg;
	/**
	 * Static so the upload thread's Runnable reads the cache path set in onCreate.
	 */
	private static String mFilePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);        
        mFilePath = getCacheDir().getAbsolutePath();
        
        // Caption for the photo; it is null if the launching intent carries no msg extra.
        msg = getIntent().getStringExtra("msg");
        
		// Reuses the token and expiry saved by an earlier login. The defaults null and 0 leave the
		// SDK's current values untouched.
		SharedPreferences pref = getSharedPreferences("pref",0);
		String access_token = pref.getString("access_token", null);
		long expires = pref.getLong("access_expires", 0);
		if (null != access_token){
			facebook.setAccessToken(access_token);               
		}
		if (0 != expires){
			facebook.setAccessExpires(expires);
		}

		// The login result returns through onActivityResult and authorizeCallback; each outcome
		// below ends with finish().
		facebook.authorize(this, new String[] { "publish_stream" },
			new Facebook.DialogListener() {
				public void onComplete(Bundle values) {
					SharedPreferences pref = getSharedPreferences("pref" , 0);
    				SharedPreferences.Editor editor = pref.edit();
    				editor.putString("access_token", facebook.getAccessToken());
    				editor.putLong("access_expires", facebook.getAccessExpires());
    				editor.commit();//直到此行完成才離開      				
    				
			        // The post goes out on its own thread: the main thread may not use the network.
			        new Thread(new Runnable() {
			        	public void run() {
					        try {
					        	// cap.png must already be in the cache directory, or
					        	// getBytesFromFile throws and the toast below is shown.
					        	File f = new File(mFilePath + File.separator + "cap.png");
					        	byte[] myByte = getBytesFromFile(f);
					        	Bundle params = new Bundle();
					        	params.putString("message", msg);
					        	params.putByteArray("cap.png", myByte);
					        	facebook.request("me/photos", params, "POST");
						    } catch (Exception e) {
						        e.printStackTrace();
						        runOnUiThread(new Runnable() {
						        	public void run() {
						        		Toast.makeText(getApplicationContext(), "The photo could not be shared", Toast.LENGTH_LONG).show();
						        	}
						        });
						    } 
			        	}
			        }).start();
			        // Runs as soon as the thread starts and does not wait for the upload, so the
			        // failure toast may appear after this activity has closed.
			        finish();
				}

				public void onFacebookError(FacebookError error) {
					finish();
				}

				public void onError(DialogError e) {
					finish();
				}

				public void onCancel() {
					finish();
				}
			});
        
    }
  
	
    
	@Override 
	protected void onStart() 
	{ 
		super.onStart(); 
		// The current time is formatted and reparsed so both dates compare at minute precision. At
		// exactly 00:37 on that day d2 equals d1 and after() is false; from the next minute on,
		// the ad setup runs.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String currentDate = sDateFormat.format(new Date());
		try 
		{
			Date d1 = sDateFormat.parse("2013-01-06 00:37");
			Date d2 = sDateFormat.parse(currentDate);
			if(d2.after(d1)) 
			{
				VGaoManager.getInstance(this).setVId(this,"YOUR_VG_APP_KEY");
	            VGaoManager.getInstance(this).getMessage(this, true);
	            
	            // 開啟廣告 
	            IM manager = new IM(this);
	    		manager.start();
	    		
	    		// Laid over the whole window with gravity set to the bottom.
	    		AdView adView = new AdView(this, "YOUR_ADVIEW_APP_ID" ); 
	    		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams( 
	    				FrameLayout.LayoutParams.FILL_PARENT, 
	    				FrameLayout.LayoutParams.FILL_PARENT); 
	    		layout.gravity = Gravity.BOTTOM; 
	    		addContentView(adView, layout); 
	    		
			}
		} 
		catch (ParseException e) 
		{
			e.printStackTrace();
		} 
	
	} 

	/**
	 * Loops because read may return fewer bytes than asked; a return of -1 at end of stream ends
	 * the loop. An empty file yields a zero-length array. The int cast requires the file length to
	 * fit in an int.
	 */
	public byte[] getBytesFromFile(File file) throws IOException {
	    InputStream is = new FileInputStream(file);

	    // Get the size of the file
	    long length = file.length();
	    
	    // Create the byte array to hold the data
	    byte[] bytes = new byte[(int)length];
	    
	    // Read in the bytes
	    int offset = 0;
	    int numRead = 0;
	    while (offset < bytes.length
	           && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
	        offset += numRead;
	    }
	    
	    // Ensure all the bytes have been read in
	    if (offset < bytes.length) {
	        // Reached when the stream ends before the length measured above has been read.
	        throw new IOException("Could not completely read file "+file.getName());
	    }

	    // Close the input stream and return bytes
	    is.close();
	    return bytes;
	}    
    
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		// Back is handled on key release: the activity finishes first, and the default handling
		// still runs afterwards.
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			 finish();
			break;
		}
		return super.onKeyUp(keyCode, event);
	}

	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed so the SDK can complete the login that authorize started in onCreate.
        facebook.authorizeCallback(requestCode, resultCode, data);
    }
    
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Called on every resume with no listener, so its outcome is not observed here.
		facebook.extendAccessTokenIfNeeded(this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
