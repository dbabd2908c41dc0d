/*
 * Empty subclass of AppLayerOne that adds no members or behavior.
 */
package com.ralvevia.onetouchdrawingbysc;

import com.iu.base.AppLayerOne;

public class BaseAppLayerOne extends AppLayerOne {

}
