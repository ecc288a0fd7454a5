package welvania.widget.stepview;

public final class R {
	private R() {}
	
	public static final class attr {
		private attr() {}
		
		public static final int labelTextSize = 0x7f03025e;
		public static final int numOfSteps = 0x7f030367;
	}
	
	public static final class dimen {
		private dimen() {}

		public static final int step_view_indicator_horizontal_margin = 0x7f060262;
	}
	
	public static final class id {
		private id() {}

		public static final int labels_container = 0x7f080207;
		public static final int steps_indicator_view = 0x7f0803ac;
	}

	public static final class layout {
		private layout() {}

		public static final int widget_steps_view = 0x7f0b0192;
	}

	public static final class styleable {
		private styleable() {}
		
		public static final int[] StepView = { attr.labelTextSize };
		public static final int StepView_labelTextSize = 0;
		public static final int[] StepsViewIndicator = { attr.numOfSteps };
		public static final int StepsViewIndicator_numOfSteps = 0;
	}

}
