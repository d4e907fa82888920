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
        // The body is only checked; handling the response always ends in a NullPointerException.
        Objects.requireNonNull(response.b);
        throw null;
    }

    @Override
    public void b(d_2<Reference> call, Throwable t) {

    }

}
