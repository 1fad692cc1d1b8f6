/*
 * Builds the body of a support feedback request, with every value nested under a single "feedback"
 * key for Gson. The only way to build one is the of factory. It takes the key of the topic and of
 * the source, and turns an empty email or user id into null.
 */
package com.tellavan.dating.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackBody {

	@SerializedName("feedback")
	private final Feedback feedback;

	private FeedbackBody(Feedback feedback) {
		this.feedback = feedback;
	}

	/**
	 * Returns null for both null and "", so the caller gets one value for "not given".
	 */
	private static String emptyToNull(String value) {
		if (value == null || value.isEmpty()) return null;
		else return value;
	}

	public static class Feedback {
		@SerializedName("category")
		private final String category;
		@SerializedName("message")
		private final String message;
		@SerializedName("email")
		private final String email;
		@SerializedName("user_id")
		private final String userId;
		@SerializedName("app_version")
		private final String appVersion;
		@SerializedName("app_build")
		private final int appBuild;
		@SerializedName("os_version")
		private final String osVersion;
		@SerializedName("device")
		private final String device;
		@SerializedName("language")
		private final String language;
		@SerializedName("source")
		private final String source;

		public Feedback(String category, String message, String email, String userId,
		                String appVersion, int appBuild, String osVersion, String device, String language, String source) {
			this.category = category;
			this.message = message;
			this.email = email;
			this.userId = userId;
			this.appVersion = appVersion;
			this.appBuild = appBuild;
			this.osVersion = osVersion;
			this.device = device;
			this.language = language;
			this.source = source;
		}
	}

	/**
	 * Normalises only email and userId. Message, versions, device, language and the other strings
	 * pass through unchanged, empty ones included.
	 */
	public static FeedbackBody of(SupportTopic topic, String message,
	                              String email, String userId, String appVersion, int appBuild, String osVersion,
	                              String device, String language, SupportSource source) {
		return new FeedbackBody(new Feedback(topic.key, message, emptyToNull(email), emptyToNull(userId),
				appVersion, appBuild, osVersion, device, language, source.key));
	}
}
