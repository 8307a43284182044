/*
 * Checks three things: that ViewModelFactory builds each screen's view model class, that it
 * rejects any other class with IllegalArgumentException, and that getInstance hands back one
 * shared factory until resetInstance clears it.
 */
package com.dalderia.aiscanner.factory;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dalderia.aiscanner.ui.count.CountViewModel;
import com.dalderia.aiscanner.ui.decibel.viewModel.DecibelViewModel;
import com.dalderia.aiscanner.ui.generic.GenericViewModel;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.landmark.LandMarkViewModel;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.protractor.ProtractorViewModel;
import com.dalderia.aiscanner.ui.qrcode.QRViewModel;
import com.dalderia.aiscanner.ui.redress.LevelRedressViewModel;
import com.dalderia.aiscanner.ui.result.ResultViewModel;
import com.dalderia.aiscanner.ui.splash.SplashViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the shared factory so that one test's instance does not reach the next.
        ViewModelFactory.resetInstance();
    }

    @Test
    public void createsEachViewModel() {
        ViewModelFactory factory = new ViewModelFactory(app);
        // This list must name every view model the factory supports; one left out goes untested.
        for (Class<? extends ViewModel> cls : List.of(MainViewModel.class, SplashViewModel.class,
                DecibelViewModel.class, ProtractorViewModel.class, QRViewModel.class,
                LevelRedressViewModel.class, LandMarkViewModel.class, MineViewModel.class,
                ResultViewModel.class, GenericViewModel.class, CountViewModel.class)) {
            ViewModel vm = factory.create(cls);
            // assertSame on the class demands that exact type, not a subclass.
            assertSame(cls, vm.getClass());
        }
    }

    @Test
    public void refusesUnknownClass() {
        // A local subclass the factory cannot know, so create must throw.
        class Other extends ViewModel {
        }
        assertThrows(IllegalArgumentException.class, () -> new ViewModelFactory(app).create(Other.class));
    }

    @Test
    public void sharesOneInstanceUntilReset() {
        ViewModelFactory first = ViewModelFactory.getInstance(app);
        // The second call ignores its new Application and returns the first factory.
        assertSame(first, ViewModelFactory.getInstance(new Application()));
        ViewModelFactory.resetInstance();
        ViewModelFactory second = ViewModelFactory.getInstance(app);
        assertNotSame(first, second);
        // After a reset, the new factory keeps the Application passed to that call.
        assertSame(app, second.application);
        assertTrue(second.create(MainViewModel.class) instanceof MainViewModel);
    }
}
