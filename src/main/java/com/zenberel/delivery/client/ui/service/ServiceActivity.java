/*
 * Reads the service type and the optional order id, phone and rating from the launch intent and
 * shows the matching fragment.
 */
package com.zenberel.delivery.client.ui.service;

import android.os.Bundle;

import fragments.ReportProblemFragment;
import fragments.RestorePasswordFragment;

import rate.RateServiceFragment;

import com.zenberel.delivery.client.ui.BaseActivity;

public class ServiceActivity extends BaseActivity
{

	public enum ServiceType
	{
		REPORT_PROBLEM, RATE_SERVICE, PERSON_RESTORE_PASSWORD
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final Long orderId;
		final String phone;
		final ServiceType type;
		final int rating;
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			// The type is stored as an ordinal. A missing key reads as 0, giving REPORT_PROBLEM,
			// and a number outside 0..2 throws ArrayIndexOutOfBoundsException.
			type = ServiceType.values()[extras.getInt("SERVICE_TYPE")];
			// The int literal 0 widens to long and is boxed, so a missing order id becomes 0L,
			// never null.
			orderId = extras.containsKey("ORDER_ID") ? extras.getLong("ORDER_ID") : 0;
			phone = extras.containsKey("PHONE") ? extras.getString("PHONE") : null;
			rating = extras.containsKey("RATING") ? extras.getInt("RATING") : 0;
		} else
		{
			type = null;
			orderId = 0L;
			phone = null;
			rating = 0;
		}
		// type is null only when the intent carries no extras at all.
		if (type == null)
		{
			throw new IllegalArgumentException("Invalid extras passed: type");
		}
		switch (type)
		{
			case REPORT_PROBLEM:
				replaceFragment(ReportProblemFragment.newInstance(orderId), true, true);
				break;
			case RATE_SERVICE:
				replaceFragment(RateServiceFragment.newInstance(orderId, rating), true, true);
				break;
			case PERSON_RESTORE_PASSWORD:
				replaceFragment(RestorePasswordFragment.newInstance(phone), true, true);
				break;
			default:
				throw new RuntimeException("Unexpected value: " + type);
		}
	}
}
