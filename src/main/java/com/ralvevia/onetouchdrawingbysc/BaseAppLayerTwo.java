/*
 * Empty subclass of AppLayerTwo that adds no members or behavior.
 */
package com.ralvevia.onetouchdrawingbysc;

import com.iu.base.AppLayerTwo;

public class BaseAppLayerTwo extends AppLayerTwo {

}
