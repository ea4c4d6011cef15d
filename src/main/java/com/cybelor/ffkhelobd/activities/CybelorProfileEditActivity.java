/*
 * Shows a profile form and loads the current member data when it opens. onCreate reads a stored
 * token from KeyValueDatabase and builds the profile URL from NativeConfig. It then wires four
 * ProfileEditActionListener modes to the views and sends a request whose response goes to
 * ProfileEditCallback while a dialog is shown. A picked image comes back through onActivityResult,
 * is kept in selectedImageUri and previewed. copyUriToCache turns a content URI into a cache file,
 * and resetSubmitButton restores the submit button.
 */
package com.cybelor.ffkhelobd.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import unnamed.KeyValueDatabase;
import unnamed.ProfileEditCallback;
import unnamed.ProfileEditActionListener;
import unnamed.UiHelper;
import unnamed.StringDecryptor;
import unnamed.ApiClient;

public class CybelorProfileEditActivity extends EnoxBaseActivity {
	public static final int INITIAL_STATE = 0;
	public LinearLayout photoContainer;
	public ImageView backImage;
	public TextView headerText;
	public ImageView profileImage;
	public ImageView cameraIcon;
	public EditText usernameField;
	public EditText nameField;
	public EditText phoneField;
	public Button submitButton;
	public EditText passwordField;
	public EditText addressField;
	public Button logoutButton;
	public KeyValueDatabase sessionManager;
	/**
	 * Stays "" if no value is stored, because the lookup in onCreate defaults to "".
	 */
	public String userToken = "";
	public String profileApiUrl = "";
	/**
	 * Null until onActivityResult accepts a picked image.
	 */
	public Uri selectedImageUri = null;
	
	/**
	 * Static, so it takes the activity explicitly; it re-enables submit and puts back its label
	 * from StringDecryptor.
	 */
	public static void resetSubmitButton(CybelorProfileEditActivity activity) {
		activity.submitButton.setEnabled(true);
		activity.submitButton.setText(StringDecryptor.decrypt("", ""));
	}
	
	/**
	 * Returns null when the stream cannot be opened or when any exception is thrown; otherwise it
	 * returns a new file in the cache directory, so callers must check for null.
	 */
	public final File copyUriToCache(Uri uri) {
		try {
			InputStream inputStream = getContentResolver().openInputStream(uri);
			if (inputStream == null) {
				return null;
			}
			// The name wraps the current time in milliseconds, so calls made in different
			// milliseconds write to different files.
			File tempFile = new File(
				getCacheDir(),
				StringDecryptor.decrypt("", "") + System.currentTimeMillis() + StringDecryptor.decrypt("", "")
			);
			FileOutputStream outputStream = new FileOutputStream(tempFile);
			
			byte[] buffer = new byte[4096];
			int bytesRead;
			// read returns -1 at the end of the stream. Each pass copies at most 4096 bytes, so a
			// 10000-byte image goes as 4096, 4096, then 1808.
			while ((bytesRead = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, bytesRead);
			}
			
			outputStream.close();
			inputStream.close();
			return tempFile;
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepts only request code 101 with RESULT_OK and a data URI; any other result leaves
		// selectedImageUri unchanged.
		if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
			selectedImageUri = data.getData();
			// Shows the picked image right away, cropped to a circle, before any upload.
			Glide.with(this).load(selectedImageUri).circleCrop().into(profileImage);
		}
	}
	
	@Override
	public final void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cybelor_profile_edit);
		getWindow().setStatusBarColor(Color.parseColor(StringDecryptor.decrypt("", "")));
		sessionManager = KeyValueDatabase.getInstance(this);
		KeyValueDatabase.getInstance(this);
		// Defaults to "" when no value is stored under the key.
		userToken = sessionManager.getString(StringDecryptor.decrypt("", ""), "");
		profileApiUrl = NativeConfig.getBaseUrl() + NativeConfig.getProfileApiEndpoint();
		
		LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4);
		photoContainer = (LinearLayout) findViewById(R.id.linear5);
		backImage = (ImageView) findViewById(R.id.imageview1);
		headerText = (TextView) findViewById(R.id.textview9);
		profileImage = (ImageView) findViewById(R.id.imageview5);
		cameraIcon = (ImageView) findViewById(R.id.imageview6);
		usernameField = (EditText) findViewById(R.id.edittext6);
		nameField = (EditText) findViewById(R.id.edittext7);
		phoneField = (EditText) findViewById(R.id.edittext8);
		submitButton = (Button) findViewById(R.id.button3);
		passwordField = (EditText) findViewById(R.id.edittext9);
		addressField = (EditText) findViewById(R.id.edittext10);
		logoutButton = (Button) findViewById(R.id.button4);
		// Disabled, so the user cannot edit the name field.
		nameField.setEnabled(false);
		
		// One mode-0 listener is shared by the container, back image and header text; mode 1
		// serves the profile image and camera icon.
		ProfileEditActionListener photoPickerListener = new ProfileEditActionListener(this, 0);
		photoContainer.setOnClickListener(photoPickerListener);
		backImage.setOnClickListener(photoPickerListener);
		headerText.setOnClickListener(photoPickerListener);
		
		ProfileEditActionListener photoPickerListener2 = new ProfileEditActionListener(this, 1);
		profileImage.setOnClickListener(photoPickerListener2);
		cameraIcon.setOnClickListener(photoPickerListener2);
		
		submitButton.setOnClickListener(new ProfileEditActionListener(this, 2));
		logoutButton.setOnClickListener(new ProfileEditActionListener(this, 3));
		
		// FETCH MEMBER DATA
		ApiClient requestHelper = new ApiClient(this);
		
		HashMap<String, Object> params = new HashMap<>();
		// The token is sent both as a query parameter here and at the end of the request URL
		// below.
		params.put(StringDecryptor.decrypt("", ""), userToken);
		
		requestHelper.queryParams = params;
		
		// The dialog is shown before the request starts, so the form is covered while the member
		// data loads.
		UiHelper.showDialog(this, StringDecryptor.decrypt("", ""), true);
		requestHelper.sendRequest(
			StringDecryptor.decrypt("", ""),
			profileApiUrl + StringDecryptor.decrypt("", "") + userToken,
			StringDecryptor.decrypt("", ""),
			new ProfileEditCallback(this)
		);
	}
}
