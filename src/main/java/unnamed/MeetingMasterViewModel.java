package unnamed;

import com.tellavan.dating.model.meeting_new.MeetingsAnswers;
import com.tellavan.dating.model.questions.QuestionType;
import com.tellavan.dating.model.questions.Questions;

/**
 * View model of one question of the date-description flow. The fragment fills it from the
 * cached question set and notifies each bound property (272 title, 221 currentQuestionId, 218
 * progress, 222 description, 223 questionType); the answers travel on from question to question.
 */
public final class MeetingMasterViewModel extends ObservableViewModel {
    public Questions questions;
    public String title;
    public int currentQuestionId;
    public int progress;
    public String description;
    public QuestionType questionType;
    public MeetingsAnswers meetingsAnswers;
}
