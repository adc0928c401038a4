package login;

import authdomain.UserInfoRepository;

/** The user info source as its adapter names it: the network module's {@link UserInfoRepository}. */
public interface UserInfoDataSource extends UserInfoRepository {
}
