/*
 * Shows a list of 17 route rows. The user can tick any of them, and the ticked ones are kept in
 * the shared selected-routes list held by SingletonData. Tapping a row's RippleView flips its
 * RadioButton. The resulting check-change adds or removes the matching entry of SingletonData's
 * routes list (row n maps to index n-1), so the list is edited only through the check callbacks.
 * On creation, earlier selections are restored into the buttons before any check listener is
 * attached. One tutorial is shown about a second after creation and another on the first row tap,
 * and each is remembered in SharedPreferences so it appears once.
 */
package com.dradevo.hijj.fragments.masarat;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.andexert.library.RippleView;
import com.braunster.tutorialview.object.TutorialBuilder;
import com.braunster.tutorialview.object.TutorialIntentBuilder;
import com.dradevo.hijj.R;
import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.fragments.base.BaseFragment;
import com.dradevo.hijj.util.Constants;
import com.dradevo.hijj.util.SingletonData;
import com.rey.material.widget.RadioButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * A single instance serves as the click listener for every row container and the check listener
 * for every RadioButton. Both callbacks tell the rows apart only by view id, so each new row needs
 * a layout id, a field pair and a case in both switch statements.
 */
public class MasaratFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  /**
   * Each streetN pair is one row: the RadioButton holds the ticked state and the RippleView is the
   * tap target. Both are assigned in setupViews and stand for SingletonData's routes entry at
   * index N-1.
   */
  private RadioButton street1Switch;
  private RippleView street1Container;
  private RadioButton street2Switch;
  private RippleView street2Container;
  private RadioButton street3Switch;
  private RippleView street3Container;
  private RadioButton street4Switch;
  private RippleView street4Container;
  private RadioButton street5Switch;
  private RippleView street5Container;
  private RadioButton street6Switch;
  private RippleView street6Container;
  private RadioButton street7Switch;
  private RippleView street7Container;
  private RadioButton street8Switch;
  private RippleView street8Container;
  private RadioButton street9Switch;
  private RippleView street9Container;
  private RadioButton street10Switch;
  private RippleView street10Container;
  private RadioButton street11Switch;
  private RippleView street11Container;
  private RadioButton street12Switch;
  private RippleView street12Container;
  private RadioButton street13Switch;
  private RippleView street13Container;
  private RadioButton street14Switch;
  private RippleView street14Container;
  private RadioButton street15Switch;
  private RippleView street15Container;
  private RadioButton street16Switch;
  private RippleView street16Container;
  private RadioButton street17Switch;
  private RippleView street17Container;
  private EventBus eventBus;

  public MasaratFragment() {
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is inflated with attachToRoot false because the fragment machinery attaches the
    // returned view to the container itself.
    View v = inflater.inflate(R.layout.masarat_view, container, false);

    eventBus = EventBus.getDefault();

    // setupViews must run on this view before it is returned, because it fills every street field
    // that the click and check callbacks later read.
    setupViews(v);
    return v;
  }

  /**
   * Binds the row views, restores the saved ticks and schedules the first tutorial. The order of
   * steps matters: the null check on the selected list and the restore both run before any check
   * listener exists, and the listeners are attached last.
   */
  private void setupViews(View v) {

    // Every findViewById result is cast and later dereferenced without a null check, so each
    // street_N id must exist in masarat_view. A missing id fails with a NullPointerException at
    // setOnClickListener.
    street1Switch = (RadioButton) v.findViewById(R.id.street_1_switch);
    street1Container = (RippleView) v.findViewById(R.id.street_1_container);

    street2Switch = (RadioButton) v.findViewById(R.id.street_2_switch);
    street2Container = (RippleView) v.findViewById(R.id.street_2_container);

    street3Switch = (RadioButton) v.findViewById(R.id.street_3_switch);
    street3Container = (RippleView) v.findViewById(R.id.street_3_container);

    street4Switch = (RadioButton) v.findViewById(R.id.street_4_switch);
    street4Container = (RippleView) v.findViewById(R.id.street_4_container);

    street5Switch = (RadioButton) v.findViewById(R.id.street_5_switch);
    street5Container = (RippleView) v.findViewById(R.id.street_5_container);

    street6Switch = (RadioButton) v.findViewById(R.id.street_6_switch);
    street6Container = (RippleView) v.findViewById(R.id.street_6_container);

    street7Switch = (RadioButton) v.findViewById(R.id.street_7_switch);
    street7Container = (RippleView) v.findViewById(R.id.street_7_container);

    street8Switch = (RadioButton) v.findViewById(R.id.street_8_switch);
    street8Container = (RippleView) v.findViewById(R.id.street_8_container);

    street9Switch = (RadioButton) v.findViewById(R.id.street_9_switch);
    street9Container = (RippleView) v.findViewById(R.id.street_9_container);

    street10Switch = (RadioButton) v.findViewById(R.id.street_10_switch);
    street10Container = (RippleView) v.findViewById(R.id.street_10_container);

    street11Switch = (RadioButton) v.findViewById(R.id.street_11_switch);
    street11Container = (RippleView) v.findViewById(R.id.street_11_container);

    street12Switch = (RadioButton) v.findViewById(R.id.street_12_switch);
    street12Container = (RippleView) v.findViewById(R.id.street_12_container);

    street13Switch = (RadioButton) v.findViewById(R.id.street_13_switch);
    street13Container = (RippleView) v.findViewById(R.id.street_13_container);

    street14Switch = (RadioButton) v.findViewById(R.id.street_14_switch);
    street14Container = (RippleView) v.findViewById(R.id.street_14_container);

    street15Switch = (RadioButton) v.findViewById(R.id.street_15_switch);
    street15Container = (RippleView) v.findViewById(R.id.street_15_container);

    street16Switch = (RadioButton) v.findViewById(R.id.street_16_switch);
    street16Container = (RippleView) v.findViewById(R.id.street_16_container);

    street17Switch = (RadioButton) v.findViewById(R.id.street_17_switch);
    street17Container = (RippleView) v.findViewById(R.id.street_17_container);

    // The whole row is the tap target. Its click is turned into a check flip in onClick, so a
    // click and a direct tap on the button end in the same onCheckedChanged path.
    street1Container.setOnClickListener(this);
    street2Container.setOnClickListener(this);
    street3Container.setOnClickListener(this);
    street4Container.setOnClickListener(this);
    street5Container.setOnClickListener(this);
    street6Container.setOnClickListener(this);
    street7Container.setOnClickListener(this);
    street8Container.setOnClickListener(this);
    street9Container.setOnClickListener(this);
    street10Container.setOnClickListener(this);
    street11Container.setOnClickListener(this);
    street12Container.setOnClickListener(this);
    street13Container.setOnClickListener(this);
    street14Container.setOnClickListener(this);
    street15Container.setOnClickListener(this);
    street16Container.setOnClickListener(this);
    street17Container.setOnClickListener(this);

    // On a first visit the shared selected list is null. An empty list is created so that later
    // add/remove calls in onCheckedChanged have something to work on, and there is nothing to
    // restore. On later visits the existing list is kept and shown.
    if (SingletonData.getInstance(getActivity()).getSelectedRoutes() == null) {
      SingletonData.getInstance(getActivity()).setSelectedRoutes(new ArrayList<>());
    }else {
      // Runs while no check listener is attached, so the setChecked(true) calls inside only update
      // the buttons. With listeners already in place, each restored tick would add its route to
      // the selected list a second time.
      setSelectedRoutes();
    }
    // Listeners are attached only after the restore. From here on, every real change of a button's
    // checked state writes through to the selected list.
    street1Switch.setOnCheckedChangeListener(this);
    street2Switch.setOnCheckedChangeListener(this);
    street3Switch.setOnCheckedChangeListener(this);
    street4Switch.setOnCheckedChangeListener(this);
    street5Switch.setOnCheckedChangeListener(this);
    street6Switch.setOnCheckedChangeListener(this);
    street7Switch.setOnCheckedChangeListener(this);
    street8Switch.setOnCheckedChangeListener(this);
    street9Switch.setOnCheckedChangeListener(this);
    street10Switch.setOnCheckedChangeListener(this);
    street11Switch.setOnCheckedChangeListener(this);
    street12Switch.setOnCheckedChangeListener(this);
    street13Switch.setOnCheckedChangeListener(this);
    street14Switch.setOnCheckedChangeListener(this);
    street15Switch.setOnCheckedChangeListener(this);
    street16Switch.setOnCheckedChangeListener(this);
    street17Switch.setOnCheckedChangeListener(this);
    // The Handler is created on the thread running onCreateView, so the callback runs there too,
    // one second (1000 ms) later. This gives the layout time to be measured before the tutorial
    // surrounds street1Container; a chooser left or rotated away by then shows none.
    Handler handler=new Handler();
    final Runnable callback = new Runnable() {
      @Override
      public void run() {
        // getActivity() and getResources() inside setTutorial need the fragment to be attached,
        // which isAdded() checks at the moment the delayed callback runs.
        if (isAdded()) setTutorial();

      }
    };
    handler.postDelayed(callback,1000);
  }

  /**
   * Shows the route-list tutorial around the first row, but only while the IS_TUTORIAL_2_SHOWED
   * flag in the app's private preferences is false. It is reached only from the delayed callback
   * in setupViews.
   */
  private void setTutorial() {

    // MODE_PRIVATE is a static constant of Context reached through the activity instance, so the
    // preferences file is readable by this app only.
    SharedPreferences sharedPreferences = getActivity().getSharedPreferences(Constants.SHARED_PREFERENCES,
        getActivity().MODE_PRIVATE);

    // The default of false means a fresh install, or cleared app data, shows the tutorial. Once
    // the flag below is stored, this branch is skipped on every later creation.
    if (!sharedPreferences.getBoolean(Constants.IS_TUTORIAL_2_SHOWED, false)) {
      TutorialIntentBuilder builder = new TutorialIntentBuilder(getActivity());
      TutorialBuilder tBuilder = new TutorialBuilder();
          // The text title is left empty and the explanation comes from the app_tutorial_2_text
          // resource. The surrounded view is street1Container, which is why the call waits for
          // layout. The font is named by an asset file name that the tutorial library loads.
          tBuilder.setTitle("")
          .setViewToSurround(street1Container)
              .setInfoText(getResources().getString(R.string.app_tutorial_2_text))
          .setBackgroundColor(getResources().getColor(R.color.toolbarTransparent))
          .setTutorialTextColor(Color.WHITE)
          .setTutorialTextSize(20)
          .setAnimationDuration(500)
          .setTutorialTextTypeFaceName("DINNextLTArabic-Light.ttf")
              .setTutorialInfoTextPosition(3)
              .setTutorialGotItPosition(1);
          builder.setTutorial(tBuilder.build());
      // The tutorial runs as a separate activity described by the builder's intent, so this
      // fragment stays underneath it.
      startActivity(builder.getIntent());
      // Must follow startActivity directly: overridePendingTransition applies the R.anim.dummy
      // enter and exit animations to that transition only.
      getActivity().overridePendingTransition(R.anim.dummy, R.anim.dummy);

      // The flag is written only after the tutorial has been launched. commit() writes
      // synchronously, so the flag is stored before this method returns and its boolean result is
      // not checked.
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putBoolean(Constants.IS_TUTORIAL_2_SHOWED, true);
      editor.commit();
    }
  }
  /**
   * Shows the tutorial that points at MainActivity's forTutorial view, once, guarded by the
   * separate IS_TUTORIAL_3_SHOWED flag in the same preferences file. It is triggered from onClick,
   * so it first appears on the user's first row tap.
   */
  private void setThirdTutorial() {

    SharedPreferences sharedPreferences = getActivity().getSharedPreferences(Constants.SHARED_PREFERENCES,
        getActivity().MODE_PRIVATE);

    if (!sharedPreferences.getBoolean(Constants.IS_TUTORIAL_3_SHOWED, false)) {
      TutorialIntentBuilder builder = new TutorialIntentBuilder(getActivity());
      TutorialBuilder tBuilder = new TutorialBuilder();
      // The cast requires the hosting activity to be MainActivity; any other host throws a
      // ClassCastException here whenever the flag is still false. Apart from the surrounded view
      // and the text resource, the styling matches setTutorial.
      tBuilder.setTitle("")
          .setViewToSurround(((MainActivity)getActivity()).forTutorial)
          .setInfoText(getResources().getString(R.string.app_tutorial_3_text))
          .setBackgroundColor(getResources().getColor(R.color.toolbarTransparent))
          .setTutorialTextColor(Color.WHITE)
          .setTutorialTextSize(20)
          .setAnimationDuration(500)
          .setTutorialTextTypeFaceName("DINNextLTArabic-Light.ttf")
          .setTutorialInfoTextPosition(3)
          .setTutorialGotItPosition(1);
      builder.setTutorial(tBuilder.build());
      startActivity(builder.getIntent());
      getActivity().overridePendingTransition(R.anim.dummy, R.anim.dummy);

      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putBoolean(Constants.IS_TUTORIAL_3_SHOWED, true);
      editor.commit();
    }
  }
  /**
   * Handles a tap on any row container. The chain is setThirdTutorial, then convertRadio on the
   * matching button, then the button's own onCheckedChanged, which updates the selected list.
   */
  @Override public void onClick(View view) {
    // Runs on every tap but only starts an activity the first time, because of its stored flag.
    // The toggle below still happens on that first tap, while the tutorial activity is being
    // launched.
    setThirdTutorial();
    // Maps street_N_container to streetNSwitch. Ids without a case do nothing, and only the 17
    // containers are registered with this listener.
    switch (view.getId()) {
      case R.id.street_1_container:
        convertRadio(street1Switch);
        break;

      case R.id.street_2_container:
        convertRadio(street2Switch);
        break;
      case R.id.street_3_container:
        convertRadio(street3Switch);
        break;

      case R.id.street_4_container:
        convertRadio(street4Switch);
        break;

      case R.id.street_5_container:
        convertRadio(street5Switch);
        break;

      case R.id.street_6_container:
        convertRadio(street6Switch);
        break;
      case R.id.street_7_container:
        convertRadio(street7Switch);
        break;

      case R.id.street_8_container:
        convertRadio(street8Switch);
        break;

      case R.id.street_9_container:
        convertRadio(street9Switch);
        break;
      case R.id.street_10_container:
        convertRadio(street10Switch);
        break;

      case R.id.street_11_container:
        convertRadio(street11Switch);
        break;
      case R.id.street_12_container:
        convertRadio(street12Switch);
        break;

      case R.id.street_13_container:
        convertRadio(street13Switch);
        break;
      case R.id.street_14_container:
        convertRadio(street14Switch);
        break;

      case R.id.street_15_container:
        convertRadio(street15Switch);
        break;
      case R.id.street_16_container:
        convertRadio(street16Switch);
        break;

      case R.id.street_17_container:
        convertRadio(street17Switch);
        break;
    }
  }

  /**
   * Flips the button's checked state. setChecked on a compound button reports the change to its
   * OnCheckedChangeListener when the state actually changes, so each flip reaches onCheckedChanged
   * and edits the selected list.
   */
  private void convertRadio(RadioButton radioButton) {
    radioButton.setChecked(!radioButton.isChecked());
  }

  /**
   * Ticks every row whose route is already in the selected list; it never unticks. It is called
   * only from setupViews before the check listeners exist, so it changes the buttons without
   * touching the list.
   */
  private void setSelectedRoutes() {

      // Each pass checks routes at the fixed indices 0 to 16 against the selected list with
      // contains (equals). If getRoutes() is empty the body never runs and no row is ticked. If
      // getRoutes() holds at least one but fewer than 17 entries, the first get past its end
      // throws an IndexOutOfBoundsException. Because setChecked(true) on an already ticked button
      // changes nothing, repeating the body leaves the same result as one pass.
      for (int i = 0; i <  SingletonData.getInstance(getActivity()).getRoutes().size(); i++) {  if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(0))){
        street1Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(1))){
        street2Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(2))){
        street3Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(3))){
        street4Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(4))){
        street5Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(5))){
        street6Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(6))){
        street7Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(7))){
        street8Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(8))){
        street9Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(9))){
        street10Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(10))){
        street11Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(11))){
        street12Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(12))){
        street13Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(13))){
        street14Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(14))){
        street15Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(15))){
        street16Switch.setChecked(true);
      }if (SingletonData.getInstance(getActivity()).getSelectedRoutes().contains(SingletonData.getInstance(getActivity()).getRoutes().get(16))){
        street17Switch.setChecked(true);
      }
    }

  }

  /**
   * Keeps the shared selected list in step with the buttons. It runs only once the listeners are
   * attached in setupViews, by which point the list is non-null. Rows map by id to routes index
   * N-1: ticking street 5 adds getRoutes().get(4), and unticking it removes that entry.
   */
  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (compoundButton.getId()) {
      case R.id.street_1_switch:
        if (isChecked) {
          // add appends the route object from the shared routes list, so the selected list holds
          // the same instances that setSelectedRoutes later looks up with contains.
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(0));
        } else {
          // remove(Object) deletes only the first element equal to the route. If that route had
          // been added twice, one copy stays and its row would be restored as ticked next time.
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(0));
        }
        break;
      case R.id.street_2_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(1));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(1));
        }
        break;
      case R.id.street_3_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(2));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(2));
        }
        break;
      case R.id.street_4_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(3));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(3));
        }
        break;
      case R.id.street_5_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(4));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(4));
        }
        break;
      case R.id.street_6_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(5));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(5));
        }
        break;
      case R.id.street_7_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(6));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(6));
        }
        break;
      case R.id.street_8_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(7));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(7));
        }
        break;
      case R.id.street_9_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(8));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(8));
        }
        break;
      case R.id.street_10_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(9));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(9));
        }
        break;
      case R.id.street_11_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(10));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(10));
        }
        break;
      case R.id.street_12_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(11));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(11));
        }
        break;
      case R.id.street_13_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(12));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(12));
        }
        break;
      case R.id.street_14_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(13));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(13));
        }
        break;
      case R.id.street_15_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(14));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(14));
        }
        break;
      case R.id.street_16_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(15));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(15));
        }
        break;
      // This is the last row, and getRoutes() needs at least 17 entries for get(16). No default
      // case exists, so a button id outside these 17 leaves the list unchanged.
      case R.id.street_17_switch:
        if (isChecked) {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().add(SingletonData.getInstance(getActivity()).getRoutes().get(16));
        } else {
          SingletonData.getInstance(getActivity()).getSelectedRoutes().remove(SingletonData.getInstance(getActivity()).getRoutes().get(16));
        }
        break;
    }
  }

}
