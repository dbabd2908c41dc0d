/*
 * Activity subclass of WActivity; its onCreate only calls the superclass with the saved state.
 */
package com.calsanix.ljke;

import android.os.Bundle;

import com.kvh4.lj.p.WActivity;

public class ljkpush extends WActivity{
	  @Override  
	    public void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);  
	       
	    }  
	  
	  
}
