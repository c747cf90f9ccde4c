/*
 * Opens a WebViewFragment with the URL, title and copy-blocking flag taken from the launch intent.
 */
package com.zenberel.delivery.client.ui.service;

import android.os.Bundle;

import fragments.WebViewFragment;

import com.zenberel.delivery.client.ui.BaseActivity;

public class WebViewActivity extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final String url, title;
		final boolean block_copy;
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			url = extras.getString("URL_EXTRA");
			title = extras.getString("TITLE_EXTRA_EXTRA");
			block_copy = extras.getBoolean("BLOCK_COPY_EXTRA");
		} else
		{
			url = null;
			title = null;
			block_copy = false;
		}
		replaceFragment(WebViewFragment.newInstance(url, title, block_copy), true, true);
	}

	/**
	 * Overrides the BaseActivity hook to return false for this screen.
	 */
	@Override
	public boolean shouldShowChatMessages()
	{
		return false;
	}
}
