/*
 * Defers one of seven static calls behind a Callable, with mode choosing the call when call()
 * runs. Mode 0 passes a Context and an Intent to FcmBroadcastProcessor, and mode 1 passes a
 * LottieAnimationView and a string. Modes 2 to 5 and the default each pass a different input type
 * to LottieCompositionFactory along with a string argument. target and argument are cast only
 * inside call, so a type mismatch surfaces there as a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.InputStream;
import java.util.concurrent.Callable;

import okio.Source;

import org.json.JSONObject;

public final class ParseCallable implements Callable {
   public final int mode;
   public final Object target;
   public final Object argument;

   public ParseCallable(int mode, Object target, Object argument) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch(this.mode) {
      case 0:
         return FcmBroadcastProcessor.OO((Context) this.target, (Intent) this.argument);
      case 1:
         return LottieAnimationView.O((LottieAnimationView) this.target, (String) this.argument);
      case 2:
         return LottieCompositionFactory.O0O((Source) this.target, (String) this.argument);
      case 3:
         return LottieCompositionFactory.Ill((String) this.target, (String) this.argument);
      case 4:
         return LottieCompositionFactory.lII((JsonReader) this.target, (String) this.argument);
      case 5:
         return LottieCompositionFactory.OOOOO((InputStream) this.target, (String) this.argument);
      // Every mode above 5, and any negative mode, ends here and expects a JSONObject target.
      default:
         return LottieCompositionFactory.O0O0((JSONObject) this.target, (String) this.argument);
      }
   }
}
