/*
 * Abstract settings base that adds nothing to BlurBackgroundActivity.
 */
package app.settings2;

import app.BlurBackgroundActivity;

public abstract class SettingsBase extends BlurBackgroundActivity {

}
