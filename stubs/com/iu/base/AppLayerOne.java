// Stand-in for the ad SDK's layer base: empty.
package com.iu.base;

public class AppLayerOne {
}
