/*
 * Declares the activity shown after the splash screen, which only inflates its panel layout.
 */
package ir.evvivan.withhossein;

import android.app.Activity;
import android.os.Bundle;

public class Panel extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_panel);
	}

}
