/*
 * Shows a slider of images, each with a date label, and opens each slide's link in a matching app
 * or a browser when tapped. onBindViewHolder loads the image URL with Glide, then stores the
 * slide's link in the holder and sets its date text. onClick later picks a target from the link's
 * prefix, always using the link set at the last bind of that recycled row.
 */
package app.raltalin.com.Home.ImageSlideShow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Browser;
import app.raltalin.com.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class AT_Slider extends RecyclerView.Adapter<AT_Slider.ImageViewHolder> {

    private final List<Image_ListData> listData;

    public AT_Slider(List<Image_ListData> listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_imageslider, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

        Image_ListData slide = listData.get(position);
        String imageLink = slide.getImg();
        Glide.with(holder.itemView.getContext()).load(imageLink).into(holder.imageView);
        // onClick calls startsWith on link_, so it needs this value to be non-null.
        holder.seturls(slide.getUrls());
        holder.setdate(slide.getLastdate());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView date;
        /**
         * Set by seturls on each bind and read only in onClick.
         */
        String link_;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            date = view.findViewById(R.id.DateID);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            // The branches are tested in order and the first match wins. A link that matches no
            // known prefix falls through to the in-app Browser.
            if (link_.startsWith("https://m.facebook.com/") || link_.startsWith("https://fb.watch") || link_.startsWith("https://www.facebook.com/")) {
                try {
                    // Check if the Facebook app is installed
                    PackageManager packageManager = v.getContext().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which sends control to the catch below.
                    packageManager.getPackageInfo("com.facebook.katana", 0);


                    Intent switchToFacebook = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/your_page_id"));
                    v.getContext().startActivity(switchToFacebook);
                } catch (Exception e) {
                    // Open the URL in a web browser if the Facebook app is not installed
                    Intent webBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    v.getContext().startActivity(webBrowserIntent);
                }

            } else if (link_.contains("https://m.youtube.com/") || link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                try {
                    // Try opening the link in the YouTube app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    intent.setPackage("com.google.android.youtube"); // Set the package to the YouTube app package

                    // With the package set and the app missing, startActivity throws
                    // ActivityNotFoundException. The link then goes to the in-app Browser under
                    // key "loadLink_".
                    v.getContext().startActivity(intent);
                } catch (Exception e) {

                    e.printStackTrace();
                    Intent intent = new Intent(v.getContext(), Browser.class);
                    intent.putExtra("loadLink_", link_);
                    v.getContext().startActivity(intent);


                }
            } else if (link_.startsWith("https://t.me/")) {
                // A fixed t.me URI is opened here, not link_. resolveActivity checks for Telegram
                // first instead of catching an exception.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
                i.setPackage("org.telegram.messenger");
                if (i.resolveActivity(v.getContext().getPackageManager()) != null) {
                    v.getContext().startActivity(i);
                } else {
                    Toast.makeText(v.getContext(), "Please install Telegram App first", Toast.LENGTH_SHORT).show();

                    try {
                        // The market: scheme needs a store app; without one, the catch shows a
                        // toast and nothing opens.
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.telegram.messenger")));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(v.getContext(), "Google Play Store app is not installed", Toast.LENGTH_SHORT).show();

                    }
                }


            } else if (link_.startsWith("https://play.google.com/")) {
                try {
                    String packages = link_.replace("https://play.google.com/store/apps/details?id=", "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.getContext().startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // If no app handles market: links, the original https link opens with
                    // ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    v.getContext().startActivity(intent);

                }

            } else {

                Intent intent = new Intent(v.getContext(), Browser.class);
                intent.putExtra("loadLink_", link_);
                v.getContext().startActivity(intent);
            }
        }

        public void seturls(String openTheLink) {
            this.link_ = openTheLink;
        }

        public void setdate(String date_) {
            date.setText(date_);
        }
    }
}
