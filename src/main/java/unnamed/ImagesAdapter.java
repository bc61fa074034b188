/*
 * Shows a list of FreightImages in a RecyclerView, one image_item row per entry. The adapter works
 * on the list given to its constructor, and updateImages empties and refills that same list before
 * redrawing. Each bound row shows a fixed placeholder drawable, the image URL as the content
 * description and the tag as text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.freightSettlement.FreightImages;

import java.util.List;

/**
 * One row per EPOD image: a picture frame and the image's tag. No image loader is on the class
 * path, so the frame shows a placeholder and carries the image's address as its description.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {

    /**
     * The caller's list is used directly and updateImages changes it in place, so it must support
     * clear and addAll, and the caller sees the new contents.
     */
    public final List<FreightImages> images;
    public final LayoutInflater inflater;

    public ImagesAdapter(Context context, List<FreightImages> images) {
        inflater = LayoutInflater.from(context);
        this.images = images;
    }

    public void updateImages(List<FreightImages> list) {
        // Clearing and then refilling keeps the same list object the constructor received.
        images.clear();
        images.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.image_item, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        FreightImages image = images.get(position);
        // The placeholder is set on every bind, so a reused row never keeps another entry's
        // picture.
        holder.binding.imageView.setImageResource(R.drawable.image_placeholder);
        holder.binding.imageView.setContentDescription(image.getImageUrl());
        holder.binding.imageTagText.setText(image.getImageTag());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageItemBinding binding;

        public ImageViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
