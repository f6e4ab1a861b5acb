// Stand-in for Cocos2d-x's Java side (not the engine): a plain Activity. The engine, its GL view
// and renderer are not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
