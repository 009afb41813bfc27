package com.gardalor.WebRTCModule;

public final class R {
	private R() {}

	public static final class string {
		private string() {}

		public static int media_projection_notification_text = 2131689592;

		public static int media_projection_notification_title = 2131689593;

		public static int ongoing_notification_channel_name = 2131689597;
	}

	public static final class style {
		private style() {}

		public static int AppTheme = 2131755015;
	}
}
