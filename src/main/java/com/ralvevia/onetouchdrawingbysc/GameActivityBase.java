/*
 * Empty subclass of PJQBS; it adds no members of its own.
 */
package com.ralvevia.onetouchdrawingbysc;

import com.iu.b.PJQBS;

public class GameActivityBase extends PJQBS  
{
}
