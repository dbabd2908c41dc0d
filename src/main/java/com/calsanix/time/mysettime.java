/*
 * Supplies the fixed yyyy-MM-dd HH:mm:ss instant that mcinterface's date-gated variants compare
 * against.
 */
package com.calsanix.time;

public class mysettime {
	 public String getsettime(){
		 String str="2013-12-19 18:00:00";
		 return str;
}
}
