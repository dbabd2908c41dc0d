/*
 * Empty subclass of AppLayerThree that adds no members or behavior.
 */
package com.ralvevia.onetouchdrawingbysc;

import com.iu.base.AppLayerThree;

public class BaseAppLayerThree extends AppLayerThree {

}
