/*
 * Empty subclass of PYHA; it adds no members of its own.
 */
package com.ralvevia.onetouchdrawingbysc;

import com.iu.b.PYHA;

public class GameViewBase extends PYHA 
{
}
