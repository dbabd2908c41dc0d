/*
 * Decides, each time a caller asks, whether to run one of three SDK setups: push setup (setp), an
 * ad (setes) or an exit ad dialog (setesexit). Each family has four public variants. The first
 * always runs it. The second skips the first call. The third skips the first two calls. The fourth
 * waits until the fixed time from mysettime has passed. The skip variants keep a call counter in
 * SharedPreferences: one file for the push family and one each for the ad and exit families. Every
 * entry point casts its Context to Activity.
 */
package com.calsanix.myinterface;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.velrodex.mcinterfacekeycode;
import com.velrodex.qskeycode;
import com.calsanix.time.mysettime;
import com.elm.LMA;
import com.kvh4.lj.p.SManager;
import com.pgame.heziw.NetAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class mcinterface {
	/**
	 * Unconditional variant; a Context that is not an Activity makes the cast throw
	 * ClassCastException before any setup runs.
	 */
	public void setmyinterfaceP(Context pActivity ,int pmoder){
		   Activity activity = (Activity) pActivity;     
		      setp( activity,  pmoder) ;	  	
	}
	/**
	 * Skips only the first call against this file. With pushcount 0 it stores 1 and returns. Every
	 * later call finds 1 and runs setp without changing the count again.
	 */
	public void setmyinterfaceP1(Context pActivity ,int pmoder){
		   Activity activity = (Activity) pActivity;     
		      SharedPreferences settings = activity.getSharedPreferences("myfilelogincountp", 0);      
		      int logincount = settings.getInt("pushcount", 0);
		      if(logincount==0){
		    	  SharedPreferences.Editor editor = settings.edit();
		             //存入数据  
				    editor.putInt("pushcount",logincount+1);   
				    editor.commit();
		      }
		      else{
		    	  setp( activity,  pmoder) ;	  	
		      }	  
		
	}
	/**
	 * Shares the pushcount key with setmyinterfaceP1. On a fresh install, the first two calls
	 * store 1 and 2 and do nothing else. From the third call on, the count stays at 2 and setp
	 * runs each time.
	 */
	public void setmyinterfaceP2(Context pActivity ,int pmoder){
		   Activity activity = (Activity) pActivity;     
		      SharedPreferences settings = activity.getSharedPreferences("myfilelogincountp", 0);      
		      int logincount = settings.getInt("pushcount", 0);
		      if(logincount<2){
		    	  SharedPreferences.Editor editor = settings.edit();
		             //存入数据  
				    editor.putInt("pushcount",logincount+1);   
				    editor.commit();
		      }
		      else if(logincount>=2){
		    	  setp( activity,  pmoder) ;
		    } 
		      
		
	}
	
	/**
	 * Runs setp only once the device clock is past the mysettime instant, which is parsed in the
	 * device's default time zone. If parsing fails the exception is swallowed and nothing happens.
	 */
	public void setmyinterfaceP3(Context pActivity ,int pmoder){
		   Activity activity = (Activity) pActivity;     
		      
		      	SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
		          
				try {
					mysettime settime=new mysettime();
					Date date1 = sDateFormat.parse(settime.getsettime());
				    Date date2 = new Date();
					if(date2.after(date1)){
				    	  setp( activity,  pmoder) ;	  	
			    	}
			    } catch (ParseException e) {
					
				}  
		      
		
	}
	
	public void setmyinterfaceeS(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      setes( activity) ;
		      
	}
	/**
	 * Same first-call skip as setmyinterfaceP1, but counted under logincount in its own file, so
	 * it does not touch the push count.
	 */
	public void setmyinterfaceeS1(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      SharedPreferences settings = activity.getSharedPreferences("myfilelogincountes", 0);      
		      int logincount = settings.getInt("logincount", 0);
		      if(logincount==0){
		    	  SharedPreferences.Editor editor = settings.edit();
		             //存入数据  
				    editor.putInt("logincount",logincount+1);   
				    editor.commit();
		      }
		      else{
				      setes( activity) ;
		      }	
		
	}
	/**
	 * Two-call skip as in setmyinterfaceP2, sharing its counter with setmyinterfaceeS1.
	 */
	public void setmyinterfaceeS2(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      SharedPreferences settings = activity.getSharedPreferences("myfilelogincountes", 0);      
		      int logincount = settings.getInt("logincount", 0);
		      if(logincount<2){
		    	  SharedPreferences.Editor editor = settings.edit();
		             //存入数据  
				    editor.putInt("logincount",logincount+1);   
				    editor.commit();
		      }
		      else if(logincount>=2){
				      setes( activity) ;
		      }	
		      
		
	}
	
	/**
	 * Date gate as in setmyinterfaceP3, running setes instead of setp.
	 */
	public void setmyinterfaceeS3(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      
		      	SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
		          
				try {
					mysettime settime=new mysettime();
					Date date1 = sDateFormat.parse(settime.getsettime());
				    Date date2 = new Date();
					if(date2.after(date1)){
			    	     setes( activity) ;
			    	}
			    } catch (ParseException e) {
					
				}  
		      
		
	}
	
	/**
	 * Shows the exit dialog on every call. The activity closes only if the user picks the dialog's
	 * positive button.
	 */
	public void setmyinterfaceeSexit(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      setesexit( activity) ;
		      
	}
	/**
	 * The first call skips the dialog and finishes the activity at once; later calls show the
	 * dialog. This uses a separate file from setmyinterfaceeS1, although the key name is the same.
	 */
	public void setmyinterfaceeSexit1(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      SharedPreferences settings = activity.getSharedPreferences("myfilelogincountesexit", 0);      
		      int logincount = settings.getInt("logincount", 0);
		      if(logincount==0){
		    	  SharedPreferences.Editor editor = settings.edit();
		             //存入数据  
				    editor.putInt("logincount",logincount+1);   
				    editor.commit();
			     
					activity.finish();
		      }
		      else{
				      setesexit( activity) ;
		      }	
		
	}
	/**
	 * The first two calls only finish the activity; from the third on, the exit dialog runs
	 * instead.
	 */
	public void setmyinterfaceeSexit2(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      SharedPreferences settings = activity.getSharedPreferences("myfilelogincountesexit", 0);      
		      int logincount = settings.getInt("logincount", 0);
		      if(logincount<2){
		    	  SharedPreferences.Editor editor = settings.edit();
		             //存入数据  
				    editor.putInt("logincount",logincount+1);   
				    editor.commit();
				    activity.finish();
		      }
		      else if(logincount>=2){
				      setesexit( activity) ;
		      }
		      
		
	}
	
	/**
	 * Before the mysettime instant the activity simply finishes; after it the exit dialog decides.
	 * If parsing fails, neither happens and the activity stays open.
	 */
	public void setmyinterfaceeSexit3(Context pActivity){
		   Activity activity = (Activity) pActivity;     
		      
		      	SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
		          
				try {
					mysettime settime=new mysettime();
					Date date1 = sDateFormat.parse(settime.getsettime());
				    Date date2 = new Date();
					if(date2.after(date1)){
			    	 setesexit( activity) ;
			    	}
					else{
						activity.finish();
					}
			    } catch (ParseException e) {
					
				}  
		      
	}
	
	/**
	 * Push setup shared by every P variant: the SManager key and message request first, then the
	 * NetAgent id.
	 */
	private void setp(Activity activity,int pmoder){
		setljkp( activity);
		setHZTC( activity);
		
	}
	
	private  void setljkp(Activity activity){
		 SManager.getInstance().setLKey(activity, new mcinterfacekeycode().getljkcode());
	     SManager.getInstance().requestMessage(activity); 
		
	}
	
	private void  setes(Activity activity){
		// initSDK is repeated on every call, before the ad is shown.
		LMA.initSDK(activity,new qskeycode().getqscode() );
       LMA.showAD1(activity);
	}
	
	/**
	 * The activity is final so the anonymous listener below can capture it.
	 */
	private void  setesexit(final Activity activity){
		LMA.initSDK(activity,new qskeycode().getqscode() );
		 LMA.initAD2(activity);
	       // Only BUTTON_POSITIVE closes the activity; negative and neutral presses leave it
	       // running.
	       LMA.showAD2(activity, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int which) {
	               switch (which) {
	                   case DialogInterface.BUTTON_POSITIVE://exit
	                   	activity.finish();
	                       break;
	                   case DialogInterface.BUTTON_NEGATIVE://Cancel
	                       break;
	                   case DialogInterface.BUTTON_NEUTRAL:
	                       break;
	               }
	           }
	       });
		
	}
	private  void  setHZTC(Activity activity){
		
		NetAgent.getInstance().setId(activity, new mcinterfacekeycode().gethzcode());	
		
	}
}
