// Stand-in for the ad SDK's view base: empty.
package com.iu.b;

public class PYHA {
}
