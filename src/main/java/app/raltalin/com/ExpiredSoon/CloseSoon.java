/*
 * Lists job posts whose last date is today or falls within the next ten days. It reads the
 * "job-item" node once and keeps the matching posts in listData. It then attaches an AT_CloseSoon
 * adapter that shares that list and is paged by the load-more button, and reverses the list so the
 * last post read comes first.
 */
package app.raltalin.com.ExpiredSoon;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.ListData;
import app.raltalin.com.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CloseSoon extends AppCompatActivity {

    DatabaseReference DataRef;
    GridLayoutManager exglm;
    private AT_CloseSoon at_EXsoon;
    private List<ListData> listData;
    private Button EXloadMoreBtn_home;
    RecyclerView EXsoon_rv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close_soon);

        DataRef = FirebaseDatabase.getInstance().getReference("job-item");


        EXloadMoreBtn_home = findViewById(R.id.load_more_buttonByHome_Expired);

        listData = new ArrayList<>();

        // The adapter holds listData itself, so posts added in the callback need no copy.
        at_EXsoon = new AT_CloseSoon(listData, EXloadMoreBtn_home);

        EXsoon_rv = findViewById(R.id.rv_Expired);
        exglm = new GridLayoutManager(this, 1);

        // Used until the data arrives; the callback swaps in the one-column grid.
        EXsoon_rv.setLayoutManager(new LinearLayoutManager(this));

        DataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // This must use the same "dd MMM yyyy" pattern and English month names as the
                // adapter's formatter, or lastdate values parse differently in the two places.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date currentDate = new Date();

                for (DataSnapshot lastdateSnapshot : snapshot.getChildren()) {
                    ListData listdata = lastdateSnapshot.getValue(ListData.class);
                    // A post without a last date is skipped.
                    if (listdata == null || listdata.getLastdate() == null) {
                        continue;
                    }
                    try {
                        Date lastDate = dateFormat.parse(listdata.getLastdate());
                        // Parsed dates carry no time, so compare against the start of today
                        Date todayStart = dateFormat.parse(dateFormat.format(currentDate));

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentDate);
                        // The window runs from now to the same moment ten days ahead. Because
                        // lastDate is at midnight, a date ten days out is still inside it.
                        calendar.add(Calendar.DAY_OF_MONTH, 10);
                        Date tenDaysLater = calendar.getTime();

                        // todayStart is midnight, which is earlier than now, so the equals test is
                        // what admits a post ending today; a post that ended yesterday passes
                        // neither test.
                        if (lastDate.equals(todayStart) || (lastDate.after(currentDate) && lastDate.before(tenDaysLater))) {
                            listData.add(listdata);
                        }
                    } catch (ParseException e) {
                        // A last date that does not parse drops only that post, and the loop goes
                        // on.
                        e.printStackTrace();
                    }
                }

                EXsoon_rv.setAdapter(at_EXsoon);
                EXsoon_rv.setLayoutManager(exglm);
                // The reversal still shows, since the adapter reads this same list when it binds.
                Collections.reverse(listData);
            }

            // A cancelled read leaves the list without an adapter and shows no message.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // Each tap adds up to three rows, or relabels the button once the whole list is shown.
        EXloadMoreBtn_home.setOnClickListener(view -> at_EXsoon.loadMore());

    }
}
