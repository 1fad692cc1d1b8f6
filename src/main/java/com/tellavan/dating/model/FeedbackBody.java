package com.tellavan.dating.model;

import unnamed.LookupName;

/**
 * Request body that wraps one Feedback under the "feedback" key.
 */
public class FeedbackBody {

	@LookupName("feedback")
	private final Feedback feedback;

	private FeedbackBody(Feedback feedback) {
		this.feedback = feedback;
	}

	/**
	 * Turns "" into null, so a blank value is sent as null rather than an empty string.
	 */
	private static String emptyToNull(String value) {
		if (value == null || value.isEmpty()) return null;
		else return value;
	}

	public static class Feedback {
		@LookupName("category")
		private final String category;
		@LookupName("message")
		private final String message;
		@LookupName("email")
		private final String email;
		@LookupName("user_id")
		private final String userId;
		@LookupName("app_version")
		private final String appVersion;
		@LookupName("app_build")
		private final int appBuild;
		@LookupName("os_version")
		private final String osVersion;
		@LookupName("device")
		private final String device;
		@LookupName("language")
		private final String language;
		@LookupName("source")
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
	 * Only email and userId are normalised; the other strings pass through unchanged. topic and
	 * source must be non-null, because their key fields are read.
	 */
	public static FeedbackBody of(SupportTopic topic, String message,
	                              String email, String userId, String appVersion, int appBuild, String osVersion,
	                              String device, String language, SupportSource source) {
		return new FeedbackBody(new Feedback(topic.key, message, emptyToNull(email), emptyToNull(userId),
				appVersion, appBuild, osVersion, device, language, source.key));
	}
}
