/*
 * Returns fixed key strings. mcinterface passes gethzcode to NetAgent and getljkcode to SManager.
 */
package com.velrodex;

public class mcinterfacekeycode {  
 public String getkgcode(){
	return "YOUR_KG_APP_KEY";
	   
  }
  public String getvgcode(){
	return "YOUR_VG_APP_KEY";
	   
  } 
  public String gethzcode(){
	return "YOUR_HZ_APP_KEY";
	   
  }
  public String getljkcode(){
	return "YOUR_LJK_APP_KEY";
	   
  }  
}
