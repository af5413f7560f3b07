package com.quavavex.service.tutorcertificate.di;

/**
 * Includes TutorCertificateServiceModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        TutorCertificateServiceModule.class,
    }
)
public final class HiltWrapper_TutorCertificateServiceModule {
}
