// Stand-in for Baidu's location SDK (not served by any registry): a location fix, which the peers
// only pass on.
package com.baidu.location;

public class BDLocation {
}
