/*
 * Shows the home list of an area calculator: each row opens a calculator screen, and the last row
 * opens this app's store page. The options menu opens a developer page, a share chooser or a
 * privacy page. Opening a calculator raises usage_count in the saved_data preferences. onResume
 * reloads that count, and once it reaches 4 while interstitialAd is set, it calls interstitialAd.e
 * and resets the count to 0.
 */
package com.calculator.area;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Calendar;

import k0.k_2;
import k0.l_2;

import x0.a_2;

public class MainActivity extends AppCompatActivity {

	public static long startTime = Calendar.getInstance().getTimeInMillis();
	/**
	 * Holds the value read in the last onResume; clicks write this value plus one rather than a
	 * fresh read.
	 */
	int usageCount;
	SharedPreferences prefs;
	/**
	 * Set by the load callback in onCreate and nulled on load failure or by the e callback; while
	 * null, onResume skips its ad block.
	 */
	private a_2 interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		prefs = getSharedPreferences("saved_data", MODE_PRIVATE);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();
		// The callback's b stores its result in interstitialAd and its a sets the field to null.
		a_2.b(this, getResources().getString(R.string.interstitial_full_screen), adRequest,
				new x0.b_2() {
					@Override
					public void a(l_2 loadAdError) {
						interstitialAd = null;
					}

					@Override
					public void b(Object object) {
						setAd((a_2) object);
					}

					public void setAd(a_2 ad) {
						interstitialAd = ad;
					}
				});

		// With readAgain true the defaults are applied on every create, but values already saved
		// are kept; these go to the default preferences, not saved_data.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		ListView list = (ListView) findViewById(R.id.home_list);

		final String[] numbers = new String[] {
				getResources().getString(R.string.AreaRegular),
				getResources().getString(R.string.AreaXY),
				getResources().getString(R.string.AreaTriangle),
				getResources().getString(R.string.AreaIrregular),
				getResources().getString(R.string.AreaLL),
				getResources().getString(R.string.AreaConversion),
				getResources().getString(R.string.more_apps) };

		// Matched to numbers by position, so both arrays need the same order and length; the
		// trailing null marks the store row.
		final Class[] numClasses = new Class[] { AreaRegular.class, AreaXY.class,
				AreaTriangle.class, AreaIrregular.class, AreaLL.class, AreaConversion.class, null };

		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_list_item_1, numbers);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// A null class means the store row, which opens the market page and adds nothing
				// to the count.
				if (numClasses[position] != null) {
					Intent i = new Intent(MainActivity.this, numClasses[position]);
					startActivity(i);
					SharedPreferences.Editor editor = prefs.edit();
					// For example, a stored 2 becomes 3, and returning to this screen reloads 3;
					// commit writes synchronously.
					editor.putInt("usage_count", usageCount + 1);
					editor.commit();
				} else {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("market://details?id=com.calculator.area"));
					startActivity(i);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		Intent send = new Intent();
		Intent more = new Intent();
		Intent share = new Intent();

		switch (id) {
			case R.id.action_settings:
				// Returns at once after starting the page, so the shared startActivity below is
				// skipped.
				more = new Intent(Intent.ACTION_VIEW);
				more.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
				startActivity(more);
				return true;
			case R.id.share_menu:
				share.setAction(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(android.content.Intent.EXTRA_TEXT,
						getString(R.string.share) + ": "
								+ "http://play.google.com/store/apps/details?id=com.calculator.area");

				// The chooser titled by share_via, not share itself, is what gets started.
				send = Intent.createChooser(share, getResources().getText(R.string.share_via));
				break;
			case R.id.privacy_policy:
				send = new Intent(Intent.ACTION_VIEW);
				send.setData(Uri.parse("https://developer.example/areacalc-android-privacy.html"));
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		startActivity(send);
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		usageCount = prefs.getInt("usage_count", 0);
		if (interstitialAd != null) {
			// The e callback nulls interstitialAd, while b and c do nothing.
			interstitialAd.c(new k_2() {
				@Override
				public void b() {
				}

				@Override
				public void c(k0.b_2 adError) {
				}

				@Override
				public void e() {
					interstitialAd = null;
				}
			});
			// Four calculator opens store 1 through 4, and the resume after the fourth reaches
			// this branch. If interstitialAd is null at that point, the count keeps rising and the
			// next resume with it set triggers instead.
			if (usageCount >= 4) {
				interstitialAd.e(this);
				usageCount = 0;
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("usage_count", 0);
				editor.commit();
			}
		}
	}

}
