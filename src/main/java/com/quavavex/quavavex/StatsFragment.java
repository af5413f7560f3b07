/*
 * Shows the chat history as a bar chart of minutes per day, week or month, plus a table of total
 * minutes and the current daily streak. onStart clears the table, shows a loading view and fetches
 * all chats. On success it renders the weekly chart, either by clicking the weekly toggle or by
 * redrawing directly if that toggle is already checked, and then fills the table. The toggle's
 * listener redraws through renderCharts, which buckets the chats with the Bucket enum, builds the
 * dataset and renderer, and swaps a new chart into the container. The chats field is shared by all
 * of these and is null until a fetch succeeds or after one fails.
 */
package com.quavavex.quavavex;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quavavex.quavavex.model.QuavavexChat;
import com.quavavex.quavavex.model.QuavavexChats;
import com.quavavex.quavavex.model.User;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class StatsFragment extends BaseFragment {
  /**
   * Root view inflated in onCreateView; every later view lookup goes through it.
   */
  private View statsFragment;
  /**
   * Chats from the last fetch, null before it completes or after it fails. The streak loop and the
   * fill-in step both expect the list ordered newest first.
   */
  List<QuavavexChat> chats;
  /**
   * Small text size in pixels, shared by the chart's labels, values and titles.
   */
  float textSize;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    statsFragment = inflater.inflate(R.layout.fragment_stats, container, false);
    textSize = getResources().getDimension(R.dimen.text_small);
    // Each change of the checked button redraws the chart with the matching bucket size; an
    // unknown id leaves the chart as it is.
    RadioGroup bucketToggle = statsFragment.findViewById(R.id.bucket_toggle);
    bucketToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.daily:
            renderCharts(Bucket.DAILY);
            break;
          case R.id.weekly:
            renderCharts(Bucket.WEEKLY);
            break;
          case R.id.monthly:
            renderCharts(Bucket.MONTHLY);
            break;
          default:
            // do nothing
            break;
        }
      }
    });
    return statsFragment;
  }

  @Override
  public void onStart() {
    // Show the spinner, fetch all chats from the server, then render the minutes chart
    // and the stats table (time and streak).
    super.onStart();

    // The table is emptied before each fetch, since generateStatsTable only appends rows and a
    // second onStart would otherwise show them twice.
    ViewGroup statsTable = statsFragment.findViewById(R.id.stats_table);
    statsTable.removeAllViews();
    statsFragment.findViewById(R.id.stats_table).setVisibility(View.GONE);
    statsFragment.findViewById(R.id.loading).setVisibility(View.VISIBLE);

    User.get();
    QuavavexChats.get(true, new QuavavexChats.Callback() {
      @Override
      public void done(QuavavexChats quavavexChats) {
        Log.i("Quavavex", "Retrieved chat history.");
        chats = quavavexChats.getChats();

        // The callback can arrive after the fragment has left its activity, so views are only
        // touched while it is still attached.
        if (getActivity() != null) {
          // Simulate click on weekly toggle
          RadioGroup bucketToggle = statsFragment.findViewById(R.id.bucket_toggle);
          if (bucketToggle.getCheckedRadioButtonId() == R.id.weekly) {
            // An already checked button fires no change event, so the chart is rebuilt here.
            renderCharts(Bucket.WEEKLY);
          } else {
            // Clicking an unchecked button fires the change listener, which renders the weekly
            // chart.
            statsFragment.findViewById(R.id.weekly).performClick();
          }

          generateStatsTable();
        }
      }

      @Override
      public void fail() {
        Log.e("Quavavex", "Failed to get user chat history.");
        // With the list cleared, renderCharts returns without drawing if a toggle is pressed
        // later; the loading view stays shown.
        chats = null;

        if (getActivity() != null) {
          Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * Adds two rows. The first is total minutes, where each chat's seconds are cut to whole minutes
   * before summing, so a 90 second chat adds 1. The second is the streak of consecutive days with
   * a chat longer than 60 seconds, counted back from today.
   */
  public void generateStatsTable() {
    statsFragment.findViewById(R.id.loading).setVisibility(View.GONE);
    statsFragment.findViewById(R.id.stats_table).setVisibility(View.VISIBLE);

    View row = addStatsRow();
    int totalMinutes = 0;
    for (QuavavexChat chat : chats) {
      totalMinutes += (chat.getEndTime() - chat.getStartTime()) / 60;
    }
    String message = String.format(getString(R.string.n_minutes), totalMinutes);
    ((TextView) row.findViewById(R.id.header)).setText(R.string.total);
    ((TextView) row.findViewById(R.id.data)).setText(message);

    // currentDayMillis is the local midnight of the day that still needs a chat. Example: today is
    // D and there are chats on D-1 (5 min) and D-2 (10 min). The first chat is older than D, so
    // the one-time gap moves the target to D-1; it matches, giving a streak of 1 and a target of
    // D-2. The second chat then matches and gives 2.
    long currentDayMillis = Bucket.DAILY.getBucketMillis(Calendar.getInstance().getTimeInMillis());
    boolean allowStartingGap = true;
    int cambliages = 0;
    for (QuavavexChat chat : chats) {
      long chatDayMillis = Bucket.DAILY.getBucketMillis(chat.getStartTime() * 1000L);

      // If there is a gap starting today, allow them to retain their streak from yesterday
      if (allowStartingGap && chatDayMillis < currentDayMillis) {
        currentDayMillis = minusOneDay(currentDayMillis);
        allowStartingGap = false;
      }

      // A chat older than the target day means that day had no qualifying chat, which ends the
      // streak.
      if (chatDayMillis < currentDayMillis) {
        break;
      }
      // Several chats on the same day count once, since the target moves back after the first
      // match. A chat of 60 seconds or less neither counts nor breaks the streak.
      if (chat.getEndTime() - chat.getStartTime() > 60 && chatDayMillis == currentDayMillis) {
        cambliages++;
        currentDayMillis = minusOneDay(currentDayMillis);
        allowStartingGap = false;
      }
    }

    row = addStatsRow();
    ((TextView) row.findViewById(R.id.header)).setText(R.string.streak);
    message = String.format(getString(R.string.n_days), cambliages);
    ((TextView) row.findViewById(R.id.data)).setText(message);
  }

  /**
   * Steps back one calendar day through Calendar, so month and year boundaries roll over; for
   * example, 1 March goes to the last day of February.
   */
  private long minusOneDay(long dayMillis) {
    Calendar nextDay = Calendar.getInstance();
    nextDay.setTimeInMillis(dayMillis);
    nextDay.add(Calendar.DAY_OF_MONTH, -1);
    return nextDay.getTimeInMillis();
  }

  /**
   * Inflating with the table as root attaches the row to it, so the new row is taken back as the
   * table's last child.
   */
  private View addStatsRow() {
    ViewGroup statsTable = statsFragment.findViewById(R.id.stats_table);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_stats_row, statsTable);
    return statsTable.getChildAt(statsTable.getChildCount()-1);
  }

  /**
   * Draws the bucketed minutes chart into the minutes_chart container, replacing any earlier
   * chart; it does nothing when there are no chats.
   */
  public void renderCharts(Bucket bucket) {
    if (chats == null || chats.size() == 0) {
      return;
    }

    ViewGroup linearLayout = statsFragment.findViewById(R.id.minutes_chart);

    // Create a square view (side length == container width)
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(linearLayout.getWidth(), linearLayout.getWidth());
    // The square size follows whatever width the container has at the moment this runs.
    linearLayout.setLayoutParams(params);

    XYMultipleSeriesRenderer renderer = getMultiSeriesRenderer();
    XYMultipleSeriesDataset dataset = getDataSet(renderer, bucket, chats);

    int margin = 0;
    // Bar width leaves room for one spare bar plus 20% spacing. For example, a 600 pixel container
    // in WEEKLY mode gives 600 / (9 * 1.2) = 55 pixels, and the same width is used for the left
    // and right margins.
    int barWidth = (int) (linearLayout.getWidth() / ((bucket.getBarCount() + 1) * 1.2f));
    renderer.setMargins(new int[] {(int) getResources().getDimension(R.dimen.text_small), barWidth, margin, barWidth});
    renderer.setBarSpacing(0.2);
    renderer.setBarWidth(barWidth);

    GraphicalView chartView = ChartFactory.getBarChartView(getActivity(), dataset, renderer, BarChart.Type.HEAPED);
    // Old chart views are removed so that toggling replaces the chart instead of stacking charts.
    linearLayout.removeAllViews();
    linearLayout.addView(chartView);
    linearLayout.invalidate();
  }

  /**
   * Builds the dataset of minutes per bucket and sets the matching x labels and axis limits.
   */
  private XYMultipleSeriesDataset getDataSet(XYMultipleSeriesRenderer renderer, Bucket bucket, List<QuavavexChat> chats) {
    // Keys come back sorted oldest first, so each bucket gets the next x index (0, 1, 2, ...),
    // with empty buckets already filled in as zero by bucketChats.
    SortedMap<Long, Integer> buckets = bucketChats(bucket, chats);

    XYSeries series = new XYSeries(null);
    // The map is never empty here, because renderCharts returns early for an empty chat list.
    long firstBucket = buckets.keySet().iterator().next();
    long startOffset = 0;
    for (Map.Entry<Long, Integer> e : buckets.entrySet()) {
      if (firstBucket != e.getKey()) {
        startOffset++;
      }
      series.add(startOffset, e.getValue());
      renderer.addXTextLabel(startOffset, bucket.getDisplayName(e.getKey()));
    }

    renderer.setYAxisMin(0);
    // Show the bucket's bar count, ending at the latest bar
    renderer.setXAxisMax(startOffset);
    // Example: 20 daily buckets give x from 6 to 19, showing the last 14 bars.
    renderer.setXAxisMin(startOffset - bucket.getBarCount() + 1);
    // Constrain so that users can only scroll so far
    renderer.setPanLimits(new double[] { -1, startOffset + 1, 0, 5000000 });

    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
    dataset.addSeries(series);
    return dataset;
  }

  /**
   * Sums chat minutes per bucket start. Keys are millis, so the TreeMap sorts them oldest first,
   * and durations are in seconds, cut to whole minutes per chat before summing.
   */
  private SortedMap<Long, Integer> bucketChats(Bucket bucket, List<QuavavexChat> chats) {
    SortedMap<Long, Integer> dateToChatLength = new TreeMap<>();

    for (QuavavexChat chat : chats) {
      Calendar startTime = Calendar.getInstance();
      startTime.setTimeInMillis(chat.getStartTime() * 1000L);
      int durationMinutes = (int) (chat.getEndTime() - chat.getStartTime()) / 60;
      long bucketMillis = bucket.getBucketMillis(startTime.getTimeInMillis());
      if (!dateToChatLength.containsKey(bucketMillis)) {
        dateToChatLength.put(bucketMillis, durationMinutes);
      } else {
        dateToChatLength.put(bucketMillis, dateToChatLength.get(bucketMillis) + durationMinutes);
      }
    }

    // Fill empty buckets day by day from the last chat in the list up to now.
    Calendar end = Calendar.getInstance();
    end.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
    Calendar start = Calendar.getInstance();
    start.setTimeInMillis(chats.get(chats.size() - 1).getStartTime() * 1000L);
    // Stepping one day at a time reaches every daily bucket, and so every week and month too; each
    // step only adds a key that is still missing, so real sums are kept.
    while (start.getTimeInMillis() < end.getTimeInMillis()) {
      long bucketMillis = bucket.getBucketMillis(start.getTimeInMillis());
      if (!dateToChatLength.containsKey(bucketMillis)) {
        dateToChatLength.put(bucketMillis, 0);
      }
      start.add(Calendar.DAY_OF_MONTH, 1);
    }
    return dateToChatLength;
  }

  /**
   * Returns a configured XYMultipleSeriesRenderer.
   */
  private XYMultipleSeriesRenderer getMultiSeriesRenderer() {
    // Sets up one series renderer with chart values shown, hides axes, ticks, legend and numeric
    // labels, and allows horizontal panning without zoom.
    XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

    XYSeriesRenderer r = new XYSeriesRenderer();
    r.setColor(getResources().getColor(R.color.primaryButton));
    r.setDisplayChartValues(true);
    r.setChartValuesTextSize(textSize);
    renderer.addSeriesRenderer(r);
    // Alpha 0 makes the margin area transparent.
    renderer.setMarginsColor(Color.argb(0, 255, 0, 0));
    renderer.setShowAxes(false);
    renderer.setShowTickMarks(false);
    renderer.setDisplayValues(true);
    // Zero numeric x labels leaves only the text labels added through addXTextLabel.
    renderer.setXLabels(0);
    renderer.setChartTitleTextSize(textSize);
    renderer.setLabelsTextSize(textSize);
    renderer.setLegendTextSize(textSize);
    renderer.setAxisTitleTextSize(textSize);
    renderer.setYLabels(0);
    renderer.setShowLegend(false);
    // Horizontal pan only
    renderer.setPanEnabled(true, false);
    renderer.setZoomEnabled(false, false);
    renderer.setInScroll(true);

    return renderer;
  }
  /**
   * Bucket sizes for the chart; barCount is how many bars are visible at once.
   */
  private enum Bucket {
    DAILY(14),
    WEEKLY(8),
    MONTHLY(4)
    ;

    final int barCount;

    Bucket(int barCount) {
      this.barCount = barCount;
    }

    final static DateFormat MONTH_FORMATTER = new SimpleDateFormat("MMM");

    /**
     * Returns the start of the bucket that the timestamp belongs to.
     */
    long getBucketMillis(long timestamp) {
      // Every timestamp in one bucket maps to the same key, and bucketChats sums on that key.
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(timestamp);
      cal.set(Calendar.MILLISECOND, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.HOUR_OF_DAY, 0);
      // Which day starts the week comes from the default Calendar's locale.
      if (this == WEEKLY) {
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
      } else if (this == MONTHLY) {
        cal.set(Calendar.DAY_OF_MONTH, 1);
      }
      return cal.getTimeInMillis();
    }

    /**
     * Labels a bucket start: the year at the first bucket of a year, the short month name at a
     * month's first bucket (every bucket for MONTHLY), and otherwise a blank for WEEKLY or the day
     * number for DAILY.
     */
    String getDisplayName(long timestamp) {
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(timestamp);
      // Year cases: January for MONTHLY, a week starting within the year's first 7 days for
      // WEEKLY, and 1 January for DAILY.
      if ((this == Bucket.MONTHLY && cal.get(Calendar.MONTH) == 0)
              || (this == Bucket.WEEKLY && cal.get(Calendar.DAY_OF_YEAR) <= 7)
              || (this == Bucket.DAILY && cal.get(Calendar.DAY_OF_YEAR) == 1)) {
        return cal.get(Calendar.YEAR) + "";
      }

      if ((this == Bucket.MONTHLY
              || (this == Bucket.WEEKLY && cal.get(Calendar.DAY_OF_MONTH) <= 7)
              || (this == Bucket.DAILY && cal.get(Calendar.DAY_OF_MONTH) == 1))) {

        return MONTH_FORMATTER.format(cal.getTime());
      } else if (this == Bucket.WEEKLY) {
        return "";
      } else {
        // Else, display every other day (unless it's the last day)
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // For example, day 3 shows "3", day 4 is blank, and day 31 of a 31 day month is blank even
        // though it is odd.
        if (day % 2 == 0 || day == cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
          return "";
        } else {
          return cal.get(Calendar.DAY_OF_MONTH) + "";
        }
      }
    }

    public int getBarCount() {
      return barCount;
    }
  }
}
