package app.feedback.ui;

/**
 * Marker type with no methods; PageComponentImpl implements it.
 */
public interface SurveyComponent {
}
