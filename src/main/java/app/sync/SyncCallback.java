package app.sync;

import android.content.Context;

import app.model.Reference;

import com.dravitix.qurotayun.services.SchedullerService;

import j.d_2;
import j.f_2;
import j.u;

import java.util.Objects;

public class SyncCallback implements f_2<Reference> {

    /**
     * Set once in the constructor and, being final, never reassigned.
     */
    public final Context context;

    public SyncCallback(SchedullerService schedullerService, Context context) {
        this.context = context;
    }

    @Override
    public void a(d_2<Reference> call, u<Reference> response) {
        // A response must carry a body; one with a body needs nothing more here.
        Objects.requireNonNull(response.b);
    }

    @Override
    public void b(d_2<Reference> call, Throwable t) {

    }

}
