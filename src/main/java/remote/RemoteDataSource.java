package remote;

import mandatoryupdatedomain.MandatoryUpdateRepository;

/** The mandatory-update source as its adapter names it: the network module's {@link MandatoryUpdateRepository}. */
public interface RemoteDataSource extends MandatoryUpdateRepository {
}
