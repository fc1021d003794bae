package app.feedback.ui;

/**
 * One page's component as its fields and buttons see it; PageComponentImpl implements it.
 */
public interface SurveyComponent {
    FeedbackComponent.ButtonComponentBuilder buttonComponentBuilder();

    FeedbackComponent.FieldComponentBuilder fieldComponentBuilder();
}
