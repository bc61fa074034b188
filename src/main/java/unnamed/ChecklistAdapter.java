package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.epod.ChecklistModel;
import io.zenmevo.transporter.model.epod.QuestionChecklistModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per checklist answer of an EPOD: the text of its question and a check box for the yes/no
 * answer (answerMCQ "Yes" or "No"). Ticking or clearing a box writes the answer into its
 * ChecklistModel and tells the listener whether it now differs from the loaded answer.
 */
public class ChecklistAdapter extends RecyclerView.Adapter<ChecklistAdapter.ChecklistViewHolder> {

    public static final String YES = "Yes";
    public static final String NO = "No";

    public final List<QuestionChecklistModel> questions;
    public final List<ChecklistModel> checklist;
    /** The answers as loaded, by position in checklist. */
    public final List<String> loadedAnswers = new ArrayList<>();
    public final LayoutInflater inflater;
    public final Listener listener;

    public ChecklistAdapter(Context context, List<QuestionChecklistModel> questions, List<ChecklistModel> checklist,
                            Listener listener) {
        inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.checklist = checklist;
        this.listener = listener;
        for (ChecklistModel item : checklist) {
            loadedAnswers.add(item.getAnswerMCQ());
        }
    }

    public interface Listener {

        void onChecklistAnswerChanged(ChecklistModel item, boolean answerChanged);
    }

    public void updateQuestions(List<QuestionChecklistModel> list) {
        questions.clear();
        questions.addAll(list);
        notifyDataSetChanged();
    }

    public void updateChecklist(List<ChecklistModel> list) {
        checklist.clear();
        loadedAnswers.clear();
        for (ChecklistModel item : list) {
            checklist.add(item);
            loadedAnswers.add(item.getAnswerMCQ());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChecklistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpodChecklistItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.epod_checklist_item, parent, false);
        return new ChecklistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistViewHolder holder, int position) {
        ChecklistModel item = checklist.get(position);
        holder.binding.questionText.setText(questionText(item.getQuestionId()));
        // The old row's listener is removed first, so showing this row's answer reports no change.
        holder.binding.answerCheckBox.setOnCheckedChangeListener(null);
        holder.binding.answerCheckBox.setChecked(YES.equalsIgnoreCase(item.getAnswerMCQ()));
        String loaded = loadedAnswers.get(position) == null ? NO : loadedAnswers.get(position);
        holder.binding.answerCheckBox.setOnCheckedChangeListener((button, checked) -> {
            String answer = checked ? YES : NO;
            item.setAnswerMCQ(answer);
            listener.onChecklistAnswerChanged(item, !answer.equalsIgnoreCase(loaded));
        });
    }

    @Override
    public int getItemCount() {
        return checklist.size();
    }

    /** The text of the question with that id, or empty while the questions are not loaded. */
    private String questionText(Long questionId) {
        for (QuestionChecklistModel question : questions) {
            if (question.getId() != null && question.getId().equals(questionId)) {
                return question.getQuestion();
            }
        }
        return "";
    }

    public static class ChecklistViewHolder extends RecyclerView.ViewHolder {

        public final EpodChecklistItemBinding binding;

        public ChecklistViewHolder(EpodChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
