/*
 * Splash screen that shows its layout with a red action bar, then opens Panel after two seconds
 * and closes itself.
 */
package ir.evvivan.withhossein;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

@SuppressLint("NewApi")
public class Hossein extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hossein);
		
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.RED));
		
		// The Handler is bound to the main thread's looper, so the delayed runnable runs on the UI
		// thread after 2000 ms.
		new Handler().postDelayed(new Runnable() {
		
		 public void run() {
							   Hossein.this.startActivity(new Intent(Hossein.this,Panel.class));  
							   // Finishing removes the splash from the back stack, so pressing
							   // Back in Panel does not return here.
							   Hossein.this.finish();
		 								   }

			}, 2000);

					}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.hossein, menu);
		return true;
	}

}
